// Stand-in for the channel SDK (sign-in, billing and UI service): the result of a login.
package com.mchsdk.open;

public class GPUserResult {
    private int mErrCode;
    private String accountNo;
    private String token;
    private int ageStatus;
    private String birthday;
    private String extra_param;

    public GPUserResult(int errCode, String accountNo, String token, int ageStatus, String birthday, String extra_param) {
        this.mErrCode = errCode;
        this.accountNo = accountNo;
        this.token = token;
        this.ageStatus = ageStatus;
        this.birthday = birthday;
        this.extra_param = extra_param;
    }

    public int getmErrCode() {
        return mErrCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getToken() {
        return token;
    }

    public int getAgeStatus() {
        return ageStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getExtra_param() {
        return extra_param;
    }
}
