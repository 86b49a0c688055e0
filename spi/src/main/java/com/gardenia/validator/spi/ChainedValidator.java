/*
 * Declares a validator linked to further validators, walked via hasNext and next.
 */
package com.gardenia.validator.spi;

public interface ChainedValidator extends Validator {
    boolean hasNext();
    ChainedValidator next();
    ChainedValidator and(ChainedValidator next);
}
