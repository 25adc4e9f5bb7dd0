/*
 * Wraps a ForeignCallbackTypeMetricsHandler as the converter for MetricsHandler callbacks.
 */
package org.mozilla.experiments.nimbus.internal

// The FfiConverter for a callback interface backed by a foreign callback.
public class FfiConverterTypeMetricsHandler(handler: ForeignCallbackTypeMetricsHandler) :
    FfiConverterCallbackInterface<MetricsHandler> (
        foreignCallback = handler
) {
  public companion object {
    /**
     * One shared converter, built once with its own ForeignCallbackTypeMetricsHandler.
     */
    public val INSTANCE =
        FfiConverterTypeMetricsHandler(ForeignCallbackTypeMetricsHandler())
  }
}
