/*
 * Shows a dealer's contact entries (phone numbers, service lines and email addresses) as list rows
 * and decides what happens when a row is tapped. Binding picks the row icons from each entry's
 * Type. A tap on an email opens a dialog that can navigate to an email screen or copy the address.
 * A tap on a phone or service entry navigates straight to the call screen. Navigation goes through
 * a Router that is resolved from the Koin instance registry the first time it is used.
 */
package ru.melrelix.android.view.dealers.map.details

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Toast

import com.github.terrakok.cicerone.Router

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.CallDealer
import ru.melrelix.android.EmailDealer
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Phone
import ru.melrelix.android.data.domain.Type
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class DealerPhonesAdapter : BaseRecyclerAdapter<Phone, DealerDetailViewHolder>(){


   /**
    * Resolved lazily, so the registry is first queried on the first tap that navigates, not when
    * the adapter is built; the click handlers and the dialog buttons all share this one instance.
    */
   protected val router: Router by lazy {
       koinContext.instanceRegistry.resolve<Router>(InstanceRequest("", Router::class, null, emptyParameterDefinition()))
   }


    override fun onBindViewHolder(holder: DealerDetailViewHolder, item: Phone) {
        holder.tvDealerTitle.setText(item.title)
        // Every branch sets ivService's visibility, so a recycled holder never keeps the badge
        // from its previous item; only PHONE and SERVICE show it, with different images, and both
        // use the phone icon.
        when(item.type){
            Type.EMAIL->{
                holder.ivService.gone()
                glide.load(R.drawable.ic_mail_black)
                    .into(holder.tvDealerIcon)

            }
            Type.PHONE->{
                holder.ivService.visible()
                glide.load(R.drawable.sale)
                    .into(holder.ivService)
                glide.load(R.drawable.ic_phone_black)
                    .into(holder.tvDealerIcon)
            }
            Type.SERVICE->{
                holder.ivService.visible()
                glide.load(R.drawable.service_ic)
                    .into(holder.ivService)
                glide.load(R.drawable.ic_phone_black)
                    .into(holder.tvDealerIcon)

            }
        }
    }

    /**
     * Only builds the dialog; the caller shows it. The positive button opens the email screen for
     * this address, and the negative one copies the address to the clipboard under the label
     * "EMAIL", then shows a short toast.
     */
    private fun createDialog(context:Context,email:String):Dialog{
        val builder = AlertDialog.Builder(context)
        builder.setPositiveButton("Написать"){ di: DialogInterface, i -> router.navigateTo(EmailDealer(email)); di.dismiss()}
        builder.setTitle(email)
        builder.setNegativeButton("Скопировать"){ di: DialogInterface, i -> val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("EMAIL", email)
            clipboard.setPrimaryClip(clip)
            di.dismiss()
            Toast.makeText(context,"Email успешно скопирован",Toast.LENGTH_SHORT).show()
        }

        return builder.create()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerDetailViewHolder {
        val holder = DealerDetailViewHolder(inflate(parent, R.layout.item_dealer_phone))
        // The listener is attached once per holder and looks up the position at click time, so
        // after recycling it acts on whatever item the holder currently shows.
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // adapterPosition is negative when the holder is not bound to a valid position, for
            // example during a pending layout, so such taps are ignored.
            if (position < 0) return@setOnClickListener
            val item = getItem(position)
            when(item.type){
                Type.EMAIL->{
                   // title carries the address or number itself; a null title throws here.
                   createDialog(holder.itemView.context,item.title!!).show()
                }
                Type.PHONE->{
                    router.navigateTo(CallDealer(item.title!!))
                }
                Type.SERVICE->{
                    router.navigateTo(CallDealer(item.title!!))
                }
            }
        }
        return holder
    }
}
