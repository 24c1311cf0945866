/*
 * Shares the JSON field names that Profile reads from its DATA extra, plus two more message codes
 * for DashBoard's handler.
 */
package com.utils;

/** Keys of the player's data in JSON, and message codes to DashBoard.uiHandler. */
public class MessageKeys {
    /**
     * The JSON name for the user name is "un", unlike the other keys, which match their field
     * names.
     */
    public static final String userNameKey = "un";
    public static final String chipsKey = "chips";
    public static final String gamesPlayedKey = "gamesPlayed";
    public static final String gamesWonKey = "gamesWon";
    public static final String biggestWinKey = "biggestWin";
    public static final String totalWinningsKey = "totalWinnings";

    // Apart from DashBoard's other codes: 7777, 23395, 1022, 1023, 1053, 2009 and 3051.
    public static final int gameResult = 4101;
    public static final int closeScreen = 4102;
}
