package com.braririo.old_core.app.data.bound_resources

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.braririo.old_core.app.data.bound_resources.abs.AbsBoundResource
import com.braririo.old_core.app.data.executors.AppExecutors
import com.braririo.old_core.app.domain.models.CoreResource

/**
 * Database-only resource. It posts one success or one database error and never fetches.
 */
abstract class DbBoundResource<DbTypeModel, ResultTypeModel> (appExecutors: AppExecutors) : AbsBoundResource<ResultTypeModel>(appExecutors) {

    @MainThread
    override fun executeBoundResource() {
        //resource final de la request as live data
        initDbSource()
    }

    @MainThread
    private fun initDbSource() {
        //cuando ya tenemos el valor armamos el Result<>
        val dbSource = loadRequestDataFromDb()

        //resource final de la request as live data
        result.addSource(dbSource) { dbTypeModelLocal ->
            //onChanged trigger cuando se inicializa la live data
            //importan el onChanged es cuando se inicializa, porque si ocurre un cambio de configuracion lo volvera a llamar de nuevo
            //la primera vez que este method sea llamado result.source ocntendrá dbSource
            result.removeSource(dbSource)

            // A missing row is reported as a database error with an empty message, not as success
            // with null data.
            if (dbTypeModelLocal == null) {
                appExecutors.mainThread().execute { setValue(CoreResource.errorDb("", null)) }
            } else {
                showResultFromDb(dbTypeModelLocal)
            }
        }
    }

    //TODO es dos casos, podemos tener un resultado para la primera petición o podemos  tener resultados vacios.. La primera returnara vacio!
    @MainThread
    private fun showResultFromDb(dbTypeModel: DbTypeModel) {
        // The transform runs on diskIO, and only setValue returns to the main thread, so a slow
        // transform does not block the UI. A null transform result is still posted as success.
        appExecutors.diskIO().execute {
            val resultFromDb = transformResultFromDb(dbTypeModel)

            appExecutors.mainThread().execute {
                //el modelo DbResultType ya no nos interesa mas, ahora debemos devolver la respuesta con el modelo ResultType que es con el cual
                //trabaja la aplicación y ya no tendremos ninguna repercusión si se modifican los nombres en el servidor
                setValue(CoreResource.success(resultFromDb))
            }
        }
    }

    @MainThread
    protected abstract fun loadRequestDataFromDb(): LiveData<DbTypeModel?>


    @WorkerThread
    protected abstract fun transformResultFromDb(dbTypeModel: DbTypeModel?): ResultTypeModel?

    protected open fun onFetchFailed() {}

}
