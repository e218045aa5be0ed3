// Stand-in for the input-mask library, which the registry does not serve: how a mask is chosen
// among several formats.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /** The format that takes the whole input, with every required place filled, wins. */
    WHOLE_STRING
}
