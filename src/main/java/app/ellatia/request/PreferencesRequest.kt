/*
 * Fetches the service configuration by sending only the method name. The ServiceConfig goes
 * through subscribeWithHandler to a ResultCallback2, which carries no view type.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.aldator.ellatia.k_entity.ServiceConfig
import callback.ResultCallback2

class PreferencesRequest<T> : ApiRequestBase<T>() {
    /**
     * 获取服务配置
     */
    fun loadPreferences(
        notify: ResultCallback2<ServiceConfig>
    ) {
        val data = EllatiaRequestArgs.create("App.Begin.Preferences")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.getPreferences(data), notify)
    }
}
