/*
 * Configures Vert.x through VertxRecorder and then forces it to start, storing the result in the
 * StartupContext under proxykey85. Both calls use the supplier stored under proxykey39, and
 * configuration is done before the start.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

	public VertxProcessor$build609260703() {
	}

	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] args) {
		VertxRecorder recorder = new VertxRecorder();
		// Both maps stay empty, so no message consumer configurations or codecs are registered.
		HashMap messageConsumerConfigurations = new HashMap();
		HashMap codecByClass = new HashMap();
		Supplier vertxSupplier = (Supplier) context.getValue("proxykey39");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
		recorder.configureVertx(vertxSupplier, messageConsumerConfigurations, launchMode, shutdownContext,
				codecByClass);
		// Same key read again, so forceStart receives the supplier that configureVertx just
		// configured.
		Supplier startSupplier = (Supplier) context.getValue("proxykey39");
		Object started = recorder.forceStart(startSupplier);
		context.putValue("proxykey85", started);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
