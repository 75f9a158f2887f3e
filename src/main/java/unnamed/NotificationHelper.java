/*
 * Shows one persistent notification whose custom layout has a button that opens AppActivity.
 * showNotification first registers the "push_channel" channel on Android 8.0 and later, then
 * builds the click intent and the layout, passes them to buildNotification and posts the result.
 * On those versions the channel must exist before posting, and its ID must equal the one used when
 * building.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.kejsld.dtzzb.R;
import com.xmile.hongbao.AppActivity;

public class NotificationHelper {


    /**
     * showNotification passes an empty title and text; after build() the given RemoteViews is
     * assigned as the content view, so the custom layout is what gets drawn.
     */
    private Notification buildNotification(Context context,String title , String text,RemoteViews remoteViews) {

        // Must match the channel ID created in showNotification, or Android 8.0 and later will not
        // display the notification.
        String channelId = "push_channel";
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)//设置标题
                .setContentText(text)//设置自定义的收到消息后显示内容
                .setSmallIcon(R.mipmap.ic_launcher)//设置收到消息时顶部显示小图标
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true) //用户无法清除
                .setAutoCancel(true)
                .build();
        notification.contentView = remoteViews;
        return notification;

    }


    public void showNotification(Activity activity) {
        //管理通知消息的服务
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        //对android API 26（Android 8.0）以上适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断当前系统版本是否8.0以上
            String channelId = "push_channel";
            String channelName = "推送";
            String channelDescription = "描述";
            int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, channelImportance);
            channel.setDescription(channelDescription);
            channel.setShowBadge(false);//禁止显示角标

            // Creating a channel with an ID that already exists adds no second channel, so calling
            // showNotification again does not create a duplicate.
            notificationManager.createNotificationChannel(channel);//创建通知渠道

        }

        // 创建自定义布局的视图
        RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.notific_0);

        // 设置点击事件
        // 设置点击事件来打开 AppActivity
        Intent intent = new Intent(activity, AppActivity.class);
        // Request code 0 with an equal intent gives back the same PendingIntent on every call;
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        remoteViews.setOnClickPendingIntent(R.id.notific_candraw_btn2, pendingIntent);

        //调用本地方法来构建notification
        Notification notification = buildNotification(activity, "","",remoteViews);

        //发送展示通知
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
        // The fixed ID 666 means each call replaces the earlier notification instead of adding
        // another one.
        notificationManagerCompat.notify(666, notification);//序号id以后就可以用来找到发送的对应的notification
    }
}
