package com.braririo.old_core.app.data.bound_resources

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.braririo.old_core.app.CoreManager
import com.braririo.old_core.app.data.api.responses.ApiResponse
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource
import retrofit2.Call

/**
 * Shows the stored value first, then may fetch from the network with parameters read from a
 * separate cache LiveData. A failed call is kept and this source is registered with the API
 * manager's enqueue list.
 */
abstract class DbApiBoundWitchCacheResource <DbTypeModel, CacheTypeModel, ApiTypeModel, ResultTypeModel> (appExecutors: AppExecutors) : AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(appExecutors) {

    @MainThread
    override fun executeBoundResource() {
        //resource final de la request as live data
        initDbSource()
    }

    @MainThread
    private fun initDbSource() {
        val dbSource = loadFromDb()
        //resource final de la request as live data
        result.addSource(dbSource) { dbTypeModelLocal ->
            //onChanged trigger cuando se inicializa la live data
            //importan el onChanged es cuando se inicializa, porque si ocurre un cambio de configuracion lo volvera a llamar de nuevo
            //la primera vez que este method sea llamado result.source ocntendrá dbSource
            result.removeSource(dbSource)

            // The source was removed above, so only the first database emission is shown and
            // decides the fetch. Later database writes, including the save after a successful
            // fetch, never reach the result through it.
            showResultFromDb(dbTypeModelLocal)

            //la primera returnara vacio!
            fetchIfNecessary(dbTypeModelLocal)
        }
    }

    //TODO es dos casos, podemos tener un resultado para la primera petición o podemos  tener resultados vacios.. La primera returnara vacio!
    @MainThread
    private fun showResultFromDb(dbTypeModel: DbTypeModel?) {
        // A null transform posts loading instead of success. If shouldFetch then returns false,
        // the result stays at loading.
        val resultFromDb = transformResultFromDb(dbTypeModel)

        //Result de la primera petición con en NULL
        if (resultFromDb != null) {
            appExecutors.mainThread().execute {
                //el modelo DbResultType ya no nos interesa mas, ahora debemos devolver la respuesta con el modelo ResultType que es con el cual
                //trabaja la aplicación y ya no tendremos ninguna repercusión si se modifican los nombres en el servidor
                setValue(CoreResource.success(resultFromDb))
            }
        } else {
            //ESTE CASO SOLO OCURRE CUANDO RESULT DE LA PRIMERA PETICIÓN ES NULL
            appExecutors.mainThread().execute {
                setValue(CoreResource.loading())
            }
        }
    }

    @MainThread
    private fun fetchIfNecessary(dbTypeModel: DbTypeModel?) {
        // shouldFetch receives the same first database value, which may be null.
        if (shouldFetch(dbTypeModel)) {
            fetchFromNetwork()
        }
    }

    @MainThread
    override fun fetchFromNetwork() {
        //La petición al servidor se hace en createApiCall con los datos de la cache
        val cacheSource = getCacheData()
        // The cache source is never removed, so every non-null cache emission starts a new API
        // call. A null emission posts an unknown error.
        result.addSource(cacheSource) { localParamsModel ->
            if (localParamsModel != null) {
                val apiResponse = createApiCall(localParamsModel)
                // Each response source is removed after its first value, so one call yields
                // exactly one outcome.
                result.addSource(apiResponse) { apiResponseLocal ->
                    result.removeSource(apiResponse)
                    // Order matters. Success wins. A failure that still carries its call is a
                    // network error and can be enqueued again. Without a call there is nothing to
                    // enqueue, so it is an unknown error.
                    when {
                        apiResponseLocal.isSuccessful -> onApiSuccessResponse(apiResponseLocal)
                        apiResponseLocal.call != null -> onApiErrorResponse(apiResponseLocal)
                        else -> onUnknownError(apiResponseLocal)
                    }
                }
            } else {
                onUnknownError()
            }
        }
    }

    @MainThread
    internal fun onApiSuccessResponse(response: ApiResponse<ApiTypeModel>) {
        //si el servidor falla esto lo eliminamos en la implementación
        showResultFromApi(response)

        //eliminamos por si existia en la lista de save
        saveIntoDb(response)
        // The API result is posted before the disk write is queued, so observers do not wait for
        // the database. The source then leaves the manager's enqueue list.
        CoreManager.getApiManager().removeEnqueueSource(this)

    }

    @MainThread
    private fun saveIntoDb(response: ApiResponse<ApiTypeModel>) {
        //Sincrono dentro de un thread completamente independiente, que ya no tiene conexión con el UI Thread
        if (response.body != null) {
            // The conversion runs here, and only the write is moved to diskIO. A null body skips
            // both.
            val dbModelProcessed = processResponseForDb(response.body!!)

            appExecutors.diskIO().execute {
                saveCallResponse(dbModelProcessed)
            }
        }
    }

    @MainThread
    private fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        // A null body posts nothing, so the result keeps whatever the database step set: success
        // or loading.
        if (response.body != null) {
            val resultFromApi = transformResultFromApi(response.body)
            appExecutors.mainThread().execute {
                //el modelo DbResultType ya no nos interesa mas, ahora debemos devolver la repsuesta con el modelo ResultType que es con el cual
                //trabaja la aplicación y ya no tendremos ninguna respercusion si se modicican los nombre en el servidor
                setValue(CoreResource.success(resultFromApi))
            }
        }
    }

    @MainThread
    internal fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        val call: Call<ApiTypeModel>? = apiResponse.call
        if (call != null) {
            enqueueCalls.add(call)
        }
        // The source is registered even when no call was stored. onFetchFailed runs before the
        // error value is posted.
        CoreManager.getApiManager().enqueueSource(this)
        onFetchFailed()

        appExecutors.mainThread().execute {
            setValue(CoreResource.errorNetwork(apiResponse.errorMessage))
        }
    }

    @MainThread
    private fun onUnknownError() {
        appExecutors.mainThread().execute {
            // Reached when the cache emits null, so there is no API message to pass on.
            setValue(CoreResource.errorUnknown())
        }
    }

    @MainThread
    internal fun onUnknownError(apiResponse: ApiResponse<ApiTypeModel>) {
        appExecutors.mainThread().execute {
            setValue(CoreResource.errorUnknown(apiResponse.errorMessage))
        }
    }

    /**Cuando se llama desde un thread independiente, como lo estamos llamando desde este caso, hay que utilizar este thread unicamente como indicación del valor no de inicialización, como la inicializacion
     * se hace directamente.
     *
     * Nos llega un objeto null y en este caso tendremos que hacer la peticion a la api**/
    @MainThread
    protected abstract fun shouldFetch(dbTypeModel: DbTypeModel?): Boolean

    @WorkerThread
    protected abstract fun processResponseForDb(response: ApiTypeModel?): DbTypeModel

    @WorkerThread
    protected abstract fun transformResultFromApi(apiTTypeModel: ApiTypeModel?): ResultTypeModel?

    @MainThread
    protected abstract fun transformResultFromDb(dbTypeModel: DbTypeModel?): ResultTypeModel?

    @MainThread
    protected abstract fun loadFromDb(): LiveData<DbTypeModel?>

    @MainThread
    protected abstract fun getCacheData(): LiveData<CacheTypeModel?>

    @MainThread
    protected abstract fun createApiCall(cacheData: CacheTypeModel): LiveData<ApiResponse<ApiTypeModel>>

    @WorkerThread
    protected abstract fun saveCallResponse(item: DbTypeModel)

    protected open fun onFetchFailed() {}

}
