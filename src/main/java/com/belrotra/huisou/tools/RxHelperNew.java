/*
 * Countdown helpers built on RxJava 1. countdown emits the remaining seconds once a second.
 * set_Code uses it to disable a verification-code button and show the seconds left until it can be
 * pressed again.
 */
package com.belrotra.huisou.tools;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Use RxJava, To create a countdown controller
 */

public final class RxHelperNew {
    private RxHelperNew() {
        // Holds static helpers only; any instantiation, even by reflection, throws.
        throw new AssertionError();
    }


    /**
     * 每秒发出一次剩余秒数，从time递减到0
     * @param time time second
     * @return Observable
     */
    public static Observable<Integer> countdown(int time) {
         int count = time;
        // Negative input is treated as 0, which gives a single emission of 0.
        if (count < 0) {
            count = 0;
        }
        final int countTime = count;
        return  Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        // interval emits 0, 1, 2 and so on, and take(count + 1) stops after 0.
                        // With time 3, this yields 3, 2, 1, 0 and then completes.
                        return countTime - increaseTime.intValue();
                    }
                })
                 .take(count + 1)
                 .subscribeOn(Schedulers.io())//子线程运行
                 .unsubscribeOn(Schedulers.io())
                 .subscribeOn(AndroidSchedulers.mainThread())
                 .observeOn(AndroidSchedulers.mainThread());//结果在主线程中回调
   }
/**
 * 获取验证码按钮倒计时
 */
    public static void set_Code(final TextView tvRegisterCode,int time){
        // Stays disabled until onCompleted re-enables it, so repeated taps cannot start a second
        // countdown.
        tvRegisterCode.setEnabled(false);
        RxHelperNew.countdown(time)
                .subscribe(new Subscriber<Integer>() {
                    @Override public void onNext(Integer integer) {

                        // Shows text such as "59S后重新获取".
                        tvRegisterCode.setText(integer + "S后重新获取");

                    }
                    @Override public void onCompleted() {

                        tvRegisterCode.setText("发送验证码");
                        tvRegisterCode.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
