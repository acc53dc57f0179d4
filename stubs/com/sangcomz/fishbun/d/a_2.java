// Stand-in for FishBun's Define: n is the result extra key of the picked image Uri strings.
package com.sangcomz.fishbun.d;

public class a_2 {
    public static final String n = "intent_path";
}
