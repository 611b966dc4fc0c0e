/*
 * Shows notifications in a RecyclerView, with each row showing a title, text, an image and an
 * unread marker. DIFF_CALLBACK decides how list updates map onto rows. NotificationsHolder fills a
 * row from a NotificationModel. A tap on a row hides its marker at once and then passes the
 * notification to the callback given to the adapter.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ItemNotificationBinding
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class NotificationsRecyclerAdapter(onItemSelected: (NotificationModel) -> Unit)
    : IEasyAdapter<NotificationModel>(DIFF_CALLBACK, NotificationsHolder(onItemSelected)) {

    companion object {

        /**
         * Both checks use full equality, so a row whose fields change is treated as a different
         * item: it is removed and inserted again, not updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationModel>() {

            override fun areItemsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean = oldItem == newItem


            override fun areContentsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean =
                oldItem == newItem
        }
    }

    class NotificationsHolder(private val onItemSelected: (NotificationModel) -> Unit) :
        BasicViewHolder<ItemNotificationBinding, NotificationModel, NotificationModel>(ItemNotificationBinding::inflate) {

        override val viewType: Int = 0

        /**
         * The marker stays visible unless readed is exactly true, so a null readed counts as
         * unread. The same image placeholder is used while loading and when loading fails.
         */
        override val bind: (ItemNotificationBinding, NotificationModel) -> Unit =
            { binding: ItemNotificationBinding, notification: NotificationModel ->
                binding.titleTv.text = notification.title
                binding.descriptionTv.text = notification.text
                Glide.with(binding.root)
                    .load(notification.img)
                    .placeholder(R.drawable.ic_notification_placeholder)
                    .error(R.drawable.ic_notification_placeholder)
                    .into(binding.notificationIv)
                if (notification.readed == true) binding.unreadedIndicator.isVisible = false
                else binding.unreadedIndicator.isVisible = true
                binding.root.setOnClickListener {
                    // Only the view changes here. The bound model keeps its readed flag, so
                    // rebinding the same model shows the marker again unless that flag has become
                    // true.
                    binding.unreadedIndicator.isVisible = false
                    onItemSelected(notification)
                }
            }

        override val clazz: Class<NotificationModel> = NotificationModel::class.java
    }
}
