/*
 * Sets an ImageView's icon, tint and visibility from an integer activity type through one static
 * data binding adapter. The type is tested against a chain of ranges and exact values, and the
 * first match picks the drawable. Language-style types show either a tinted bubble or an untinted
 * flag, and every other handled type shows a fixed tinted icon. Layout length decides visibility,
 * and some types are visible only in the long layout. A type that matches no branch leaves the
 * view's earlier image, tint and visibility untouched, which matters when a bound view is reused.
 */
package com.braririo.app.presentation.binding_adapters

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.braririo.app.R

class ImageBindingAdapters {

    companion object {

        /**
         * With four attribute names and the default requireAll, data binding uses this adapter
         * only when a layout binds all four attributes, so the Kotlin default for showFlags only
         * serves direct Kotlin callers.
         */
        @BindingAdapter("activityType","activityTypeColor","longLayout","language")
        @JvmStatic
        fun setActivityType(imageView: ImageView, type:Int, tintColor:Int, isLongImage:Boolean, showFlags:Boolean=false){

            // es
            if(type == 1 || ((type >= 10) && (type < 20))){
                // For the five language ranges, and for meals, reservations, buses and music, the
                // icon is hidden in the long layout and shown otherwise; for example, type 12 with
                // isLongImage false ends up VISIBLE.
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE

                // A flag drawable carries its own colours, so the tint is cleared here; without
                // the null, a tint left by an earlier bubble-mode bind of the same view would
                // recolour the flag.
                if(showFlags){
                    imageView.setImageResource(R.drawable.ic_es)
                    ImageViewCompat.setImageTintList(imageView, null)
                }else{
                    // Without flags, every language type gets the same bubble, told apart only by
                    // tintColor.
                    imageView.setImageResource(R.drawable.ic_bubble)
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                }

                // en
            } else if(type == 20 || ((type >= 100) && (type < 110))){
                // Type 20 and types 100 to 109 land here; the upper bound is exclusive, so 110
                // matches no branch and leaves the view as it was.
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE

                if(showFlags){
                    imageView.setImageResource(R.drawable.ic_gb)
                    ImageViewCompat.setImageTintList(imageView, null)
                }else{
                    imageView.setImageResource(R.drawable.ic_bubble)
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                }

                //pt
            } else if((type >= 200) && (type < 210)){
                // The ranges below are each ten values wide (200–209, 300–309, 400–409), so a type
                // such as 210 or 250 falls through every branch.
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE

                if(showFlags){
                    imageView.setImageResource(R.drawable.ic_pt)
                    ImageViewCompat.setImageTintList(imageView, null)
                }else{
                    imageView.setImageResource(R.drawable.ic_bubble)
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                }
                //fr
            } else if((type >= 300) && (type < 310)){
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE

                if(showFlags){
                    imageView.setImageResource(R.drawable.ic_fr)
                    ImageViewCompat.setImageTintList(imageView, null)
                }else{
                    imageView.setImageResource(R.drawable.ic_bubble)
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                }

                // it
            }else if((type >= 400) && (type < 410)) {
                if (isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE

                if (showFlags) {
                    imageView.setImageResource(R.drawable.ic_it)
                    ImageViewCompat.setImageTintList(imageView, null)
                } else {
                    imageView.setImageResource(R.drawable.ic_bubble)
                    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                }

                //comidas
            }else if(type==50){
                // From here on showFlags is ignored: each single-value type always gets its own
                // drawable tinted with tintColor.
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_meal)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                //transporte de comidas
            }else if(type==51){
                // Visibility is inverted for types 51, 61 and 70, so these icons appear only in
                // the long layout, where the other types' icons are hidden.
                if(!isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_transport_meal)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                //reservas
            }else if(type==60){
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_reservas)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                //transporte de reservas
            }else if(type==61){
                if(!isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_transport_ticket)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                //transporte de alojamiento
            }else if(type==70){
                if(!isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_transport_accomodation)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                // autobuses
            }else if(type==80){
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_bus)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
                // musica
            }else if(type==90){
                if(isLongImage)
                    imageView.visibility = View.GONE
                else
                    imageView.visibility = View.VISIBLE


                imageView.setImageResource(R.drawable.ic_music)
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
            }
        }


    }
}
