// Stand-in for the upstream game SDK (the program that loads this plug-in): the interface it calls.
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
    IActivityAdapter adtActivity();

    IUserAdapter adtUser();

    ISdkAdapter adtSdk();

    IPayAdapter adtPay();

    IExtendAdapter adtExtend();
}
