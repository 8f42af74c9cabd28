/*
 * Creates the Vert.x router and its Mutiny counterpart from the supplier stored under proxykey39.
 * It publishes them in the StartupContext under proxykey54 and proxykey55. The finalizeRouter task
 * reads both keys, so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

	public VertxHttpProcessor$preinitializeRouter1141331088() {
	}

	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] args) {
		HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
		HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
		RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
		VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
		Supplier vertxSupplier = (Supplier) context.getValue("proxykey39");
		Object router = recorder.initializeRouter(vertxSupplier);
		context.putValue("proxykey54", router);
		// Reads back the value just stored, so the Mutiny router wraps the same router; the cast
		// requires initializeRouter to have returned a RuntimeValue.
		RuntimeValue routerValue = (RuntimeValue) context.getValue("proxykey54");
		Object mutinyRouter = recorder.createMutinyRouter(routerValue);
		context.putValue("proxykey55", mutinyRouter);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
