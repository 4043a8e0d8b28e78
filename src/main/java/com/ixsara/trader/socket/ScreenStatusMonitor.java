/*
 * Relays the system's screen-on, screen-off and unlock broadcasts to one ScreenStatusListener,
 * through a receiver registered at runtime on the given context. Callers set the listener, call
 * register, and later call unregister, which also drops the listener.
 */
package com.ixsara.trader.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenStatusMonitor {
    private Context context;
    private IntentFilter intentFilter;
    private ScreenStatusListener listener = null;
    /**
     * Each branch checks the listener, because it may never have been set or may have been cleared
     * by unregister.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(Intent.ACTION_SCREEN_ON.equals(action)){
                if(listener != null){
                    listener.onScreenOn();
                }
            }else if(Intent.ACTION_SCREEN_OFF.equals(action)){
                if(listener != null){
                    listener.onScreenOff();
                }
            }else if(Intent.ACTION_USER_PRESENT.equals(action)){
                if(listener != null){
                    listener.userPresent();
                }
            }
        }
    };

    public ScreenStatusMonitor(Context context){
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
    }

    public void setListener(ScreenStatusListener listener){
        this.listener = listener;
    }

    public void register(){
        if(context != null){
            // Screen on and off broadcasts are only delivered to receivers registered in code, not
            // to ones declared in the manifest.
            context.registerReceiver(screenReceiver,intentFilter);
        }
    }

    public void unregister(){
        listener = null;
        if(context != null){
            // register must have run first; unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            context.unregisterReceiver(screenReceiver);
        }
    }
}
