/*
 * Hands the upstream framework this channel's adapters. Each method returns the shared instance
 * from that class's getInstance, so repeated calls yield the same object. Any state an adapter
 * keeps, such as the current order in PayAdapter, is therefore shared by all callers.
 */
package com.quicksdk.apiadapter.neiwangame;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.IUserAdapter;

/**
 * 说明：IAdapterFactory是所有接口的管理者，给上游返回的接口必须通过IAdapterFactory获取，此处返回其他接口的时候必须返回该接口的实例，不然会出现空指针错误
 *
 */
public class AdapterFactory implements IAdapterFactory {

    /**
     * 必须返回：此处必须返回IActivityAdapter的实现者ActivityAdapter对象实例
     *
     * @return IActivityAdapter
     * @see //com.quicksdk.apiadapter.IActivityAdapter
     */
    @Override
    public IActivityAdapter adtActivity() {
        return ActivityAdapter.getInstance();
    }

    /**
     * 必须返回：此处必须返回IUserAdapter的实现者UserAdapter对象实例
     *
     * @return IUserAdapter
     * @see //com.quicksdk.apiadapter.IUserAdapter
     */
    @Override
    public IUserAdapter adtUser() {
        // ActivityAdapter and ExtendAdapter consult the same UserAdapter instance to decide
        // whether a user is logged in.
        return UserAdapter.getInstance();
    }

    /**
     * 必须返回：此处必须返回ISdkAdapter的实现者SdkAdapter对象实例
     *
     * @return ISdkAdapter
     * @see com.quicksdk.apiadapter.ISdkAdapter
     */
    @Override
    public ISdkAdapter adtSdk() {
        // ActivityAdapter checks this same instance's isInitSucc before it forwards onResume and
        // onPause.
        return SdkAdapter.getInstance();
    }

    /**
     * 必须返回：此处必须返回IPayAdapter的实现者PayAdapter对象实例
     *
     * @return IPayAdapter
     * @see com.quicksdk.apiadapter.IPayAdapter
     */
    @Override
    public IPayAdapter adtPay() {
        return PayAdapter.getInstance();
    }



    /**
     * 在该方法中返回渠道的IExtendAdapter实现
     *
     * @return IExtendAdapter
     * @see com.quicksdk.apiadapter.IExtendAdapter
     */
    @Override
    public IExtendAdapter adtExtend() {
        return ExtendAdapter.getInstance();
    }

}
