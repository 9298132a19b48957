/*
 * Binds one booking into a list row. inflate looks up each child view once, and bind then runs for
 * each item, setting the image, texts, icons, rating and buttons from the booking's status,
 * cancellation flag and rating. Because row views are reused, bind sets most visibilities and
 * listeners again on every call instead of relying on layout defaults. Button taps go to the
 * OldBookingActions held in bookingActions, while taps on the whole row go to the listener passed
 * to bind. The pay button's amount comes from getPrice, formatted through currencyManager.
 */
package com.braririo.old_core.modules.bookings.bookings_by_city.presentation

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView

import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.braririo.core_base.commons.date.CoreDateUtils
import com.braririo.core_base.commons.extensions.withText
import com.braririo.core_base.currency.manager.CurrencyManager
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.optional
import com.braririo.kosmo.setOnSafeClickListener
import com.braririo.kosmo.strikethrough
import com.braririo.kosmo.tintColorByResId
import com.braririo.kosmo.visible
import com.braririo.oldCore.R
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.presentation.adapters.CViewHolder
import com.braririo.old_core.app.presentation.views.ImageLangCategoryHorizontalView
import com.braririo.old_core.modules.bookings.old_data.models.OldCoreBookingModel
import com.braririo.old_core.modules.bookings_by_city.presentation.OldBookingActions

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * currencyManager is used only when building the pay button text, both to choose which price to
 * show and to format it.
 */
@Deprecated("")
class OldBookingActivityViewHolder(
    itemView: View,
    val currencyManager: CurrencyManager
) : CViewHolder<OldCoreBookingModel>(itemView) {

    /**
     * Root of the row. The row click listener is attached here, and it is cleared for status 0
     * bookings.
     */
    private lateinit var container: ViewGroup

    /** Imagen actividad */
    private lateinit var imgBookingActivity: ImageView

    /** Texto nombre actividad */
    private lateinit var tvBookingActivityName: AppCompatTextView

    /** Icono información/rechazo */
    private var imgInfo: AppCompatImageView? = null

    /** Icono borrado */
    private var imgDelete: ImageView? = null

    /** Idiomas disponibles en la actividad */
    private lateinit var imglang: ImageLangCategoryHorizontalView

    /** Texto fecha actividad */
    private lateinit var tvBookingDate: TextView

    /** Contenedor hora y minutos de la actividad */
    private lateinit var containerBookingTime: ViewGroup

    /** Texto hora actividad */
    private lateinit var tvBookingTime: TextView

    /** Contenedor cancelado */
    private lateinit var containerBookingCancelled: ViewGroup

    /** Contenedor número y tipo de viajeros */
    private lateinit var containerTotalPeopleActivityType: ViewGroup

    /** Texto número de viajeros */
    private lateinit var tvTotalPeople: TextView

    /**
     * Shows the plural word for the traveller count, picked from the count passed to
     * showTotalPeople.
     */
    private lateinit var tvPeopleLabel: TextView

    /** Estrellas de valoración */
    private lateinit var ratingActivity: AppCompatRatingBar

    /** Botón reseña reserva */
    private lateinit var btnReview: Button

    /** Botón pagar reserva */
    private lateinit var btnPay: Button

    /**
     * Shown only for cancelled bookings. bind hides it at the start of every call.
     */
    private lateinit var btnBookAgain: Button

    /**
     * The click lambdas read this field when they run, not when they are set. A later
     * setBookingActions call therefore also changes what already bound buttons call. Until then,
     * OldBookingActions.default() is used.
     */
    private var bookingActions: OldBookingActions = OldBookingActions.default()

    /**
     * Every view is required except imgDelete. It is looked up with optional, so the layout may
     * not have it, which is why its later calls use ?. and do nothing when it is absent.
     */
    override fun inflate(itemView: View) {
        container = of(R.id.container, itemView)
        imgBookingActivity = of(R.id.imgBookingActivity, itemView)
        tvBookingActivityName = of(R.id.tvBookingActivityName, itemView)
        imgInfo = of(R.id.imgInfo, itemView)
        imglang = of(R.id.imgLang, itemView)
        tvBookingDate = of(R.id.tvBookingDate, itemView)
        containerBookingTime = of(R.id.containerBookingTime, itemView)
        tvBookingTime = of(R.id.tvBookingTime, itemView)
        containerBookingCancelled = of(R.id.containerBookingCancelled, itemView)
        containerTotalPeopleActivityType = of(R.id.containerTotalPeopleActivityType, itemView)
        tvTotalPeople = of(R.id.tvTotalPeople, itemView)
        tvPeopleLabel = of(R.id.tvPeopleLabel, itemView)
        ratingActivity = of(R.id.ratingActivity, itemView)
        btnReview = of(R.id.btnReview, itemView)
        btnPay = of(R.id.btnPay, itemView)
        btnBookAgain = of(R.id.btnBookAgain, itemView)
        imgDelete = optional(R.id.imgDelete, itemView)
    }

    override fun bind(element: OldCoreBookingModel, listener: (OldCoreBookingModel) -> Unit) {
        // Imagen actividad
        loadImageBookingActivity(element.activityImageUrl.orEmpty(), element.isCancelled)

        // Icono información/rechazo
        when {
            // Only status 3 bookings can show the info icon. A rating status of 1 hides it, 0
            // shows the info icon and 2 shows the rejected icon. Any other rating status, or a
            // null rating, leaves the icon as the previous bind on this view set it.
            element.status != 3 -> hideImgInfo()
            element.rating?.statusInt == 1 -> hideImgInfo()
            element.rating?.statusInt == 0 -> showInfoIcon()
            element.rating?.statusInt == 2 -> showRejectedIcon()
        }

        // With no time, the whole time container is hidden. setTime makes it visible again.
        if (element.hasTime())
            setTime(element.time.orEmpty(), element.isCancelled)
        else hideContainerTime()

        // Nombre actividad
        setActivityName(element.activityName.orEmpty(), element.isCancelled)

        // Contenedor cancelado
        if (element.isCancelled) showViewCancelled() else hideViewCancelled()

        // Fecha actividad
        element.date?.let {
            // When date is null, the date text is not touched. Otherwise it is formatted with the
            // day, full month and year pattern and struck through if cancelled.
            setDate(
                CoreManager.dateUtils.transform(it, CoreDateUtils.DD_MMMM_YYYY_FORMAT),
                element.isCancelled
            )
        }

        // The traveller count is shown only for status 1 or 2 and is hidden for every other
        // status.
        if (element.status == 1 || element.status == 2) {
            showContainer()
            // totalPaxes is passed twice: as text for the number, and as the quantity that picks
            // the plural label.
            showTotalPeople(element.totalPaxes.toString(), element.totalPaxes)
        } else hideContainer()

        // Estrellas de valoración
        if (element.hasReview()) setRating(element.rating?.activityRatingInt ?: 0)
        else hideRating()

        // Reset first, so a view reused from a cancelled row does not keep the button when this
        // booking is not cancelled.
        btnBookAgain.gone()
        if (element.isCancelled) {
            hidePayDeleteReview()
            showBtnBookAgain(element)
        } else
            when (element.status) {
                // Completed case: the review button appears only while no review exists. Pay and
                // delete are always hidden.
                3 -> {
                    if (!element.hasReview())
                        showBtnReview(element)
                    else hideBtnReview()
                    //No mostramos botón pago
                    hideBtnPay()
                    //No mostramos botón borrar
                    hideDelete()
                }
                // Pending payment case: pay and delete are shown and review is hidden.
                0 -> {
                    //No mostramos botón de reseña
                    hideBtnReview()
                    //Mostramos botón pago
                    showBtnPay(element)
                    //Mostramos botón borrar
                    showDelete(element)
                }
                // Se mantienen los botones como estén
                6 -> Unit
                else -> hidePayDeleteReview()
            }

        // Tipo/s actividad
        setActivityType(element)

        // Listener
        if (element.status != 0) {
            // Status 0 rows get no row click. Their listener is cleared, so a reused view does not
            // keep one from an earlier booking.
            setOnClickListener(element, listener)
        } else container.setOnClickListener(null)
    }

    private fun showBtnBookAgain(model: OldCoreBookingModel) {
        btnBookAgain.visible()
        // Uses a plain click listener, while review, pay and delete use setOnSafeClickListener.
        btnBookAgain.setOnClickListener {
            bookingActions.onClickBookAgain(model)
        }
    }

    private fun hidePayDeleteReview() {
        hideBtnPay()
        hideDelete()
        hideBtnReview()
    }

    fun setBookingActions(actions: OldBookingActions) {
        this.bookingActions = actions
    }

    /**
     * The color filter is set on both branches, so a view reused from a cancelled row gets its
     * color back.
     */
    private fun loadImageBookingActivity(imgUrl: String, isCancelled: Boolean) {
        //Cargamos la imagen correspondiente
        CoreManager.imageUtils.with(imgBookingActivity.context)
            .load(imgUrl)
            .into(imgBookingActivity)

        //Comprobamos si está cancelada, en cuyo caso tenemos que poner la imagen en blanco y negro
        if (isCancelled) {
            //Blanco y negro
            val matrix = ColorMatrix()
            // Saturation 0 turns the image to greyscale.
            matrix.setSaturation(0f)
            imgBookingActivity.colorFilter = ColorMatrixColorFilter(matrix)
        } else {
            //Color
            val matrix = ColorMatrix()
            // Saturation 1 leaves the colors unchanged, which replaces any greyscale filter left
            // by a previous bind.
            matrix.setSaturation(1f)
            imgBookingActivity.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }

    /**
     * Setting paintFlags to 0 removes the strikethrough, but it also clears every other paint flag
     * on the text.
     */
    private fun setActivityName(activityName: String, isCancelled: Boolean) {
        tvBookingActivityName.text = activityName
        if (isCancelled) tvBookingActivityName.strikethrough() else tvBookingActivityName.paintFlags =
            0
    }

    private fun showViewCancelled() {
        containerBookingCancelled.visibility = View.VISIBLE
    }

    private fun hideViewCancelled() {
        containerBookingCancelled.visibility = View.GONE
    }

    private fun setDate(date: String, isCancelled: Boolean) {
        tvBookingDate.text = date
        if (isCancelled) tvBookingDate.strikethrough() else tvBookingDate.paintFlags = 0
    }

    private fun showContainerTime() {
        containerBookingTime.visibility = View.VISIBLE
    }

    private fun hideContainerTime() {
        containerBookingTime.visibility = View.GONE
    }

    /**
     * Shows the container itself, so callers do not need to call showContainerTime.
     */
    private fun setTime(time: String, isCancelled: Boolean) {
        showContainerTime()
        tvBookingTime.text = time
        if (isCancelled) tvBookingTime.strikethrough() else tvBookingTime.paintFlags = 0
        tvBookingTime.text = time
    }

    private fun showImgInfo() {
        imgInfo?.visibility = View.VISIBLE
    }

    private fun hideImgInfo() {
        // INVISIBLE keeps the icon's space in the layout, unlike the other hide methods, which use
        // GONE.
        imgInfo?.visibility = View.INVISIBLE
    }

    private fun showInfoIcon() {
        showImgInfo()
        imgInfo?.let {
            it.setBackgroundResource(R.drawable.ic_info)
            it.tintColorByResId(com.braririo.coreBase.R.color.colorBraririo)
            it.onClick { }
        }
    }

    private fun showRejectedIcon() {
        showImgInfo()
        imgInfo?.let {
            it.setBackgroundResource(R.drawable.ic_rejected)
            it.tintColorByResId(com.braririo.coreBase.R.color.colorBraririo)
            it.onClick { }
        }
    }

    private fun showContainer() {
        containerTotalPeopleActivityType.visible()
    }

    private fun hideContainer() {
        containerTotalPeopleActivityType.gone()
    }

    private fun showTotalPeople(totalPeople: String, people: Int) {
        tvTotalPeople.withText(totalPeople)
        // getQuantityString picks the plural form from people. For example, 1 selects the singular
        // form and 3 the plural, depending on the locale's plural rules.
        tvPeopleLabel.withText(tvPeopleLabel.context.resources.getQuantityString(com.braririo.oldCore.R.plurals.people_lower, people))
    }

    private fun setRating(rating: Int) {
        ratingActivity.visibility = View.VISIBLE
        // The integer rating becomes the number of filled stars, for example 4 becomes 4.0.
        ratingActivity.rating = rating.toFloat()
    }

    private fun hideRating() {
        ratingActivity.visibility = View.GONE
    }

    private fun setOnClickListener(
        model: OldCoreBookingModel,
        listener: (OldCoreBookingModel) -> Unit
    ) {
        container.onClick { listener(model) }
    }

    private fun setActivityType(model: OldCoreBookingModel) {
        // A null or empty language list both lead to hiding the view.
        val languages = model.activityIsoLanguages.takeUnless { it.isNullOrEmpty() }
        if (languages != null)
            imglang.setData(itemView.context, com.braririo.coreBase.R.color.grey_06, languages, null)
        else
            imglang.gone()
    }


    private fun showBtnReview(model: OldCoreBookingModel) {
        btnReview.visible()
        btnReview.setOnSafeClickListener {
            bookingActions.onClickReview(model)
        }
    }

    private fun hideBtnReview() {
        btnReview.gone()
    }

    private fun showBtnPay(model: OldCoreBookingModel) {
        val price = getPrice(currencyManager.currentCurrencyCode, model)
        // A positive price fills the pay now text with the price in the current currency. Zero or
        // a negative price shows the confirm text without an amount.
        if (price > 0.0) {
            val text = String.format(btnPay.resources.getString(com.braririo.coreBase.R.string.bookings_pay_now),
                currencyManager.formatPriceByCurrentCurrency(price))
            btnPay.text = text
        } else
            btnPay.text = btnPay.resources.getString(com.braririo.coreBase.R.string.confirm)
        btnPay.visible()
        btnPay.setOnSafeClickListener {
            bookingActions.onClickPay(model)
        }
    }

    /**
     * Devuelve el precio correspondiente al currencyCode si os.priceByCurrency es válido;
     * en otro caso, el precio total
     */
    private fun getPrice(currencyCode: CoreCurrenciesCodes, os: OldCoreBookingModel): Double {
        // When priceByCurrency is marked valid, the price is chosen by the current currency code.
        // Any code not listed falls back to the eur field. The !! calls throw if priceByCurrency
        // is null while isPriceByCurrencyValid is true. Otherwise totalPrice is returned
        // regardless of currency.
        return if (os.isPriceByCurrencyValid) {
            when(currencyCode) {
                CoreCurrenciesCodes.USD_CODE -> os.priceByCurrency!!.usd
                CoreCurrenciesCodes.GBP_CODE -> os.priceByCurrency!!.gbp
                CoreCurrenciesCodes.BRL_CODE -> os.priceByCurrency!!.brl
                CoreCurrenciesCodes.MXN_CODE -> os.priceByCurrency!!.mxn
                CoreCurrenciesCodes.COP_CODE -> os.priceByCurrency!!.cop
                CoreCurrenciesCodes.ARS_CODE -> os.priceByCurrency!!.ars
                CoreCurrenciesCodes.CLP_CODE -> os.priceByCurrency!!.clp
                CoreCurrenciesCodes.PEN_CODE -> os.priceByCurrency!!.pen
                else -> os.priceByCurrency!!.eur
            }
        } else {
            os.totalPrice
        }
    }

    private fun hideBtnPay() {
        btnPay.gone()
    }

    /**
     * When the layout has no delete icon, imgDelete is null and both the visibility change and the
     * listener setup are skipped.
     */
    private fun showDelete(model: OldCoreBookingModel) {
        imgDelete?.visible()
        imgDelete?.setOnSafeClickListener {
            bookingActions.onClickDelete(model)
        }
    }

    private fun hideDelete() {
        imgDelete?.gone()
    }

}
