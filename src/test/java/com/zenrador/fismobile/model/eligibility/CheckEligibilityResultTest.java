package com.zenrador.fismobile.model.eligibility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How the eligibility message of a scanned item becomes the code, title and description the scanner shows. */
public class CheckEligibilityResultTest {

    private static String parsed(String message) {
        CheckEligibilityResult result = CheckEligibilityResult.Companion.parseResultMessage(message);
        return result.getCode() + " | " + result.getTitle() + " | " + result.getDescription();
    }

    @Test
    public void theMessageGivesTheCodeTitleAndDescription() {
        // A known title: its punctuation and the description's symbols dropped, the description capitalised.
        assertEquals("ELIGIBLE | Eligible Item  | Pain relief", parsed("1 - Eligible Item. pain relief!"));
        assertEquals("PRIVATE_LABEL_ITEM | Private Label Item | ", parsed("4 - Private Label Item"));
        // No known title: the text after the code is the title.
        assertEquals("DUAL_ELIGIBLE | Ask your plan | null", parsed("3 - Ask your plan"));
        // No code the app knows: the whole message is the title.
        assertEquals("UNKNOWN | 9 - Eligible Item. soap | null", parsed("9 - Eligible Item. soap"));
        assertEquals("ELIGIBLE_OCT_DRUG | 2 -  | null", parsed("2 - "));
        assertEquals("UNKNOWN | null | null", parsed(null));
    }
}
