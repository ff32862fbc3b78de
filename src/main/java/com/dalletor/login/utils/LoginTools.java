package com.dalletor.login.utils;

/**
 * The server's login method (1 account, 2 email, 3 phone, 4 phone + email, 5 phone + account,
 * 6 email + account, 7 all) against the type the user logs in with (1 account, 2 email, 3 phone).
 */
public class LoginTools {

    public static boolean isLoginTypeSupported(int loginMethod, int loginType) {
        switch (loginType) {
            case 1:
                return loginMethod == 1 || loginMethod == 5 || loginMethod == 6 || loginMethod == 7;
            case 2:
                return loginMethod == 2 || loginMethod == 4 || loginMethod == 6 || loginMethod == 7;
            case 3:
                return loginMethod == 3 || loginMethod == 4 || loginMethod == 5 || loginMethod == 7;
            default:
                return false;
        }
    }
}
