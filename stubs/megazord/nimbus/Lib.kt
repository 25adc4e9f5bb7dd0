/*
 * Stand-in for the nimbus part of the native library megazord (see megazord.Megazord): clients
 * made with the app's context as a JSON object, targeting helpers holding that context with the
 * helper's additional context laid over it, and targeting expressions evaluated against it with
 * Apache Commons JEXL. JSON that does not parse fails with NimbusException.JsonException, an
 * expression that does not parse with InvalidExpression, one that fails or is not true or false
 * with EvaluationException.
 */
package megazord.nimbus

import com.sun.jna.Pointer
import megazord.Megazord
import megazord.Namespace
import org.apache.commons.jexl3.JexlBuilder
import org.apache.commons.jexl3.JexlException
import org.apache.commons.jexl3.MapContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.mozilla.experiments.nimbus.internal.FfiConverterOptionalString
import org.mozilla.experiments.nimbus.internal.FfiConverterString
import org.mozilla.experiments.nimbus.internal.FfiConverterTypeNimbusError
import org.mozilla.experiments.nimbus.internal.ForeignCallback
import org.mozilla.experiments.nimbus.internal.NimbusException
import org.mozilla.experiments.nimbus.internal.RustBuffer

object Lib : Namespace {
    private val jexl = JexlBuilder().strict(true).silent(false).create()

    @Volatile
    private var metricsHandler: ForeignCallback? = null

    private class Client(val context: Map<String, Any?>)

    private class TargetingHelper(val context: Map<String, Any?>)

    override fun lowerError(e: Throwable) = (e as? NimbusException)?.let { FfiConverterTypeNimbusError.lower(it) }

    @Suppress("UNCHECKED_CAST")
    private fun context(json: String): Map<String, Any?> = try {
        plain(JSONObject(json)) as Map<String, Any?>
    } catch (e: JSONException) {
        throw NimbusException.JsonException("${e.message}")
    }

    // JSON values as JEXL reads them: objects as maps, arrays as lists, JSON null as null
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> List(value.length()) { plain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    fun init_callback_metricshandler(callbackStub: ForeignCallback) {
        metricsHandler = callbackStub
    }

    fun constructor_nimbusclient_new(appContext: RustBuffer.ByValue): Pointer =
        Megazord.newHandle(Client(context(FfiConverterString.lift(appContext))))

    fun free_nimbusclient(ptr: Pointer) = Megazord.free(ptr)

    fun method_nimbusclient_create_targeting_helper(ptr: Pointer, additionalContext: RustBuffer.ByValue): Pointer {
        val extra = FfiConverterOptionalString.lift(additionalContext)?.let(::context).orEmpty()
        return Megazord.newHandle(TargetingHelper(Megazord.get<Client>(ptr).context + extra))
    }

    fun free_nimbustargetinghelper(ptr: Pointer) = Megazord.free(ptr)

    fun method_nimbustargetinghelper_eval_jexl(ptr: Pointer, expression: RustBuffer.ByValue): Byte {
        val text = FfiConverterString.lift(expression)
        val helper = Megazord.get<TargetingHelper>(ptr)
        val parsed = try {
            jexl.createExpression(text)
        } catch (e: JexlException) {
            throw NimbusException.InvalidExpression("${e.message}")
        }
        val result = try {
            parsed.evaluate(MapContext(HashMap(helper.context)))
        } catch (e: JexlException) {
            throw NimbusException.EvaluationException("${e.message}")
        }
        return when (result) {
            true -> 1
            false -> 0
            else -> throw NimbusException.EvaluationException("$text is not true or false but $result")
        }
    }
}
