/*
 * Sets a language code through AppPreferences and reads MyApp.labels right after it, so the labels
 * must follow the stored code at once; a code with no word file must yield the English words.
 */
package com.telvodor.player.app;

import static org.junit.Assert.assertEquals;

import com.telvodor.player.db.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The words of the user interface follow the language code set in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void wordsOfTheLanguageCodeThatIsSet() {
        // English is set first so the expected words can be written as plain English text.
        AppPreferences.getInstance().setLanguageCode("en");
        assertEquals("OK", MyApp.labels.getOk());
        assertEquals("Resume playback from the last position?", MyApp.labels.getResume_plyaback_from_ast_position());

        // A language without a word file falls back to the English words.
        AppPreferences.getInstance().setLanguageCode("xx");
        assertEquals("12-hour", MyApp.labels.get_12_hour_format());
    }
}
