/*
 * Posts the app's Android notifications. It sets up notification channels, attaches a fixed
 * notification to the app's foreground service, and turns each BaseNotificationBean into a
 * notification that sends a broadcast to NotificationReceiver when tapped. All callers share the
 * one instance from getInstance, and initialize must run first, because showNotification and
 * updateGroupSummary read the package name, icon and group id that it stores. On Android O and
 * later, createNotificationChannels must run before anything is posted on the "minTrade" or
 * "service" channels. showNotification gives each bean identify a stable integer id and then, on O
 * and later, calls updateGroupSummary, which counts the active "minTrade" notifications to decide
 * whether to post or cancel a group summary.
 */
package com.ixsara.trader.socket;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.ixsara.basic.model.local.notification.BaseNotificationBean;
import com.ixsara.trader.R;

import java.util.HashMap;

public class NotificationHelper {
    private static NotificationHelper instance;

    //用来保存不同消息通道下的消息索引，此类型的消息中每个通知id可在消息体中定义；不同的通知类型，通知id不会相互影响
    private HashMap<String,Integer> notificationIds = new HashMap<>();
    /**
     * This is the next id for an identify not yet in notificationIds. It starts at 0 and only
     * grows, so it stays clear of the negative summary and foreground ids.
     */
    private int nextNotificationId = 0;
    private int iconResId;
    private String packageName;
    private String groupId;

    private static final String ACTIVE_NOTIFICATIONS_PREFIX = "com.ixsara.android.activenotifications";

    public static final int SUMMARY_NOTIFICATION_ID = -1;
    public static final int FOREGROUND_NOTIFICATION_ID = -2;

    private static final Object LOCK = new Object();

    private NotificationHelper(){

    }

    /**
     * Builds the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static NotificationHelper getInstance(){
        if(instance == null){
            synchronized (LOCK){
                if(instance == null){
                    instance = new NotificationHelper();
                }
            }
        }

        return instance;
    }

    /**
     * Stores the values that showNotification and updateGroupSummary read later. Only the package
     * name comes from the caller; the icon and the group suffix are fixed.
     */
    public void initialize(String packageName){
        this.packageName = packageName;
        String name = ".driver";
        iconResId = R.drawable.app_icon_driver;
        groupId = ACTIVE_NOTIFICATIONS_PREFIX + name;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannels(Context context){
        // Channels only exist from Android O, so older versions create none.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createChannel("minTrade","状态通知","系统订单、运单状态变更通知", NotificationManager.IMPORTANCE_MAX,context);
            createChannel("notice","系统公告","系统公告通知", NotificationManager.IMPORTANCE_DEFAULT,context);
            createChannel("service","通知服务","", NotificationManager.IMPORTANCE_DEFAULT,context);
        }
    }

    //删除预先定义的消息通道
    public void deleteNotificationChannels(Context context){
        // Removes four channel ids, one more than createNotificationChannels makes. Callers must
        // be on Android O or later, since deleteNotificationChannel only exists there.
        deleteNotificationChannel("minTrade",context);
        deleteNotificationChannel("serviceNotice",context);
        deleteNotificationChannel("notice",context);
        deleteNotificationChannel("service",context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(String id,String name,String description,int level,Context context){
        NotificationChannel channel = new NotificationChannel(id,name,level);
        channel.setDescription(description);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }


    @TargetApi(Build.VERSION_CODES.O)
    public void deleteNotificationChannel(String channelId, Context context){
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.deleteNotificationChannel(channelId);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void deleteNotificationChannelGroup(String groupId,Context context){
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.deleteNotificationChannelGroup(groupId);
    }

    public void startForegroundNotification(Service context){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // This notification uses the "service" channel, so createNotificationChannels must
            // have run first. Below O, startForeground is not called at all.
            Notification notification = new Notification.Builder(context).setAutoCancel(false).setContentText("通知服务").setWhen(System.currentTimeMillis()).setChannelId("service").build();
            context.startForeground(FOREGROUND_NOTIFICATION_ID,notification);
        }
    }

    public void stopForegroundNotification(Service service){
        // Passing true also removes the foreground notification from the status bar.
        service.stopForeground(true);
    }

    public void showNotification(Context context, BaseNotificationBean notificationBean){
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping the notification broadcasts this intent, with the bean attached, to
        // NotificationReceiver.
        Intent intent = new Intent(context,NotificationReceiver.class);
        intent.setAction("minTrade");
        intent.putExtra("notification_bean",notificationBean);

        // Title and text are built with the package name from initialize. If either is null,
        // nothing is posted and no id is used up.
        CharSequence contentTitle = notificationBean.getNoticeContentTitle(packageName);
        CharSequence contentText = notificationBean.getNoticeContent(packageName);
        if(contentTitle == null || contentText == null){
            return;
        }

        // Intents built here differ only in their extras, which do not count when PendingIntents
        // are matched. A request code taken from the identify's hash therefore keeps one
        // PendingIntent per identify; a shared code would let FLAG_UPDATE_CURRENT overwrite
        // another notification's bean.
        int requestCode = String.valueOf(notificationBean.getNotificationIdentify()).hashCode();
        // FLAG_IMMUTABLE exists from Android M, so older versions get only FLAG_UPDATE_CURRENT.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pIntent = PendingIntent.getBroadcast(context,requestCode,intent,pendingFlags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"minTrade");
        // The vibration pattern {0,1000,1000} means start at once, vibrate for 1000 ms, then stay
        // still for 1000 ms.
        builder.setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(pIntent)
                .setVibrate(new long[]{0,1000,1000})
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),iconResId));
        int version = Build.VERSION.SDK_INT;
        if(version >= Build.VERSION_CODES.LOLLIPOP){
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setSmallIcon(iconResId);
        }
        // Grouping under groupId on O and later lets updateGroupSummary bundle these notifications
        // under one summary.
        if(version >= Build.VERSION_CODES.O){
            builder.setGroup(groupId);
        }
        Notification notification = builder.build();
        //同一标识的通知复用已分配的通知id，新的标识分配下一个id
        String notificationIdentify = notificationBean.getNotificationIdentify();
        // Example: the first identify "A" gets id 0 and the counter moves to 1; a new "B" then
        // gets 1; a later "A" reposts under 0, replacing the earlier "A" notification. A key
        // mapped to null gets a fresh id, the same as a new key.
        if(notificationIds.containsKey(notificationIdentify)){
            Integer intid = notificationIds.get(notificationIdentify);
            if(intid != null){
                notificationManager.notify(intid,notification);
            }else{
                notificationIds.put(notificationIdentify,nextNotificationId);
                notificationManager.notify(nextNotificationId,notification);
                nextNotificationId++;
            }
        }
        else{
            notificationIds.put(notificationIdentify,nextNotificationId);
            notificationManager.notify(nextNotificationId,notification);
            nextNotificationId++;
        }

        // The summary is refreshed after posting, so the count already includes this notification.
        if(version >= Build.VERSION_CODES.O){
            updateGroupSummary(context);
        }

    }

    /**
     * With two or more active "minTrade" notifications, a summary in the same group is posted or
     * updated under the fixed id -1. With zero or one, the summary is cancelled. Callers should
     * keep to Android O and later, because the count reads channel ids.
     */
    public void updateGroupSummary(Context context){
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(countActiveMinTradeNotifications(context) > 1){
            String notificationContent = "消息通知";

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"minTrade")
                    .setSmallIcon(iconResId)
                    .setStyle(new NotificationCompat.BigTextStyle().setSummaryText(notificationContent))
                    .setGroup(groupId)
                    .setGroupSummary(true);

            Notification notification = builder.build();
            notificationManager.notify(SUMMARY_NOTIFICATION_ID,notification);
        }else{
            notificationManager.cancel(SUMMARY_NOTIFICATION_ID);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private int countActiveMinTradeNotifications(Context context){
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        int count = 0;
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        for(StatusBarNotification notification:notifications){
            String channelId = notification.getNotification().getChannelId();
            if(channelId != null && channelId.equals("minTrade") && notification.getId() != SUMMARY_NOTIFICATION_ID){
                count++;
            }
        }

        return count;
    }
}
