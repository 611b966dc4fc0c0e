package ru.melrelix.android.view.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import org.koin.android.ext.android.get
import ru.melrelix.android.R

/**
 * Takes its image and scale type through arguments, so a fragment recreated by the system gets
 * them back; the request manager is kept on the instance, and a recreated one takes the app's.
 */
class ImageFragment() : Fragment() {

    constructor(img: String, glide: RequestManager, scaleType: ImageView.ScaleType) : this() {
        arguments = bundleOf("img" to img, "scaleType" to scaleType)
        this.glide = glide
    }

    private val img by lazy { requireArguments().getString("img")!! }
    private var glide: RequestManager = get()
    private val scaleType by lazy { requireArguments().getSerializable("scaleType") as ImageView.ScaleType }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.item_car_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder drawable also stands in on failure, so a broken URL looks the same as
        // one still loading.
        glide.load(img)
            .placeholder(R.drawable.ic_car_placeholder)
            .error( R.drawable.ic_car_placeholder)
            .into(this.view!!.findViewById<ImageView>(R.id.car_iv))
        // Scale type is applied after the load request; a load served straight from memory is
        // shown with it too, since it is set on the same view.
        this.view!!.findViewById<ImageView>(R.id.car_iv).scaleType = scaleType
    }


}
