/*
 * Random values for game emojis: a die face from 1 to 6, or a value from 1 to 3.
 */
package com.dalletor.im.chat.utils;

import java.util.Random;

public class GameEmojiUtil {
    //1至6随机取整
    public static int rollDice() {
        return new Random().nextInt(6) + 1;
    }

    //1-3取随机数
    public static int randomOneToThree(){
       return new Random().nextInt(3) + 1;
    }



}
