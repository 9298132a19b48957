/*
 * Describes one parent activity as it arrives in a JSON response, for Gson to build from the keys
 * named in each @SerializedName annotation. Every property overrides one declared by
 * AbsParentActivityApiModel, so an instance can be handled through that abstract type once it has
 * been parsed. Nested lists reuse the sibling API models for images, categories and services.
 * Prices arrive as maps keyed by currency code rather than as single numbers.
 */
package com.braririo.coreActivities.modules.listActivities.data.common.models

import com.braririo.coreActivities.commons.domain.models.ReturnMeetingPoint
import com.braririo.coreActivities.modules.activities.data.api.models.ActivityPriceVariableType
import com.braririo.core_base.app.models.Languages
import com.braririo.core_base.commons.currencies.CoreCurrenciesCodes
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import org.joda.time.LocalDate

/**
 * The JSON key, not the Kotlin property name, is what ties each field to the response. Renaming a
 * property changes nothing on the wire, but editing an annotation string changes which key is
 * read, and a key that no longer matches leaves that field unset by Gson. Reading a price means
 * looking up a CoreCurrenciesCodes entry: minPrice.get with a code that is not among the map's
 * keys returns null even though the map itself is non-null. officialPrice adds a second level,
 * since the whole map may also be null. The list property language is read from the isosLenguajes
 * key, while mainLanguage holds a single value from idioma.
 */
class ParentActivityApiModel(
    @SerializedName("id_actividad")
    override val id: Int,
    @SerializedName("id_ciudad")
    override val cityId: Int,
    @SerializedName("ciudad_text")
    override val cityName: String,
    @SerializedName("nombre")
    override val name: String,
    @SerializedName("fecha_alta")
    override val activationDate: LocalDate?,
    @SerializedName("slug")
    override val urlRelative: String,
    @SerializedName("link_redirect")
    override val redirect: String?,
    @SerializedName("url_traducida")
    override val urlTranslated: String,
    @SerializedName("url_ciudad_traducida")
    override val urlCityTranslated: String,
    @SerializedName("url_pais_traducida")
    override val urlCountryTranslated: String,
    @SerializedName("imag_ciu")
    override val imageSlugCity: String,
    @SerializedName("imag_nom")
    override val imageSlugCountry: String,
    @SerializedName("descripcion_traducida")
    override val description: String,
    @SerializedName("precio")
    override val minPrice: HashMap<CoreCurrenciesCodes, Double>,
    @SerializedName("precio_oficial")
    override val officialPrice: HashMap<CoreCurrenciesCodes, Double>?,
    @SerializedName("popularidad")
    override val popularity: Int,
    @SerializedName("imag_list")
    override val images: List<ActivityImageApiModel>,
    @SerializedName("cerca_de")
    override val nearDistance: Double?,
    @SerializedName("longitud")
    override val longitude: Double?,
    @SerializedName("longitud_retorno_traducida")
    override val returnLongitude: Double?,
    @SerializedName("latitud")
    override val latitude: Double?,
    @SerializedName("latitud_retorno_traducida")
    override val returnLatitude: Double?,
    @SerializedName("punto_partida_traducida")
    override val meetingPoint: String?,
    @SerializedName("punto_retorno_traducida")
    override val returnMeetingPoint: String?,
    @SerializedName("tipo_punto_retorno")
    override val returnPointType: ReturnMeetingPoint,
    @SerializedName("num_opiniones")
    override val numReviews: Int?,
    @SerializedName("puntuacion")
    override val rating: Double?,
    @SerializedName("num_personas")
    override val numPeople: Int,
    @SerializedName("tiene_pax_mins_x_reserva")
    override val hasMinPaxPerBooking: Boolean,
    @SerializedName("duracion_text")
    override val durationText: String?,
    @SerializedName("duracion")
    override val duration: Int?,
    @SerializedName("start_time")
    override val startTime: String?,
    @SerializedName("idioma")
    override val mainLanguage: Languages,
    @SerializedName("lang_id")
    override val langId: Int,
    @SerializedName("isosLenguajes")
    override val language: List<Languages>?,
    @SerializedName("promoText")
    override val promoText: String?,
    @SerializedName("free_cancel_hours")
    override val freeCancelHours: Int?,
    @SerializedName("categories")
    override val categories: List<CategoryApiModel>?,
    @SerializedName("services")
    override val services: List<ServiceApiModel>?,
    @SerializedName("flag_price_variable")
    override val isPriceVariable: Boolean,
    @SerializedName("price_variable_type")
    override val priceVariableType: ActivityPriceVariableType,
    @SerializedName("id_provider")
    override val providerId: String?,
    @SerializedName("commission_eur")
    override val commissionEur: Double,
    @SerializedName("without_queue")
    override val withoutQueue: Boolean,
    @SerializedName("easy_run_out")
    override val easyRunOut: Boolean,
    @SerializedName("web_people_last_booking_24h")
    override val bookingsLast24h: Int,
) : AbsParentActivityApiModel()
