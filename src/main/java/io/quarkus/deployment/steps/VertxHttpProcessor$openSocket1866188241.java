/*
 * Starts the HTTP server as a startup task: deploy records the step name and calls deploy_0 with
 * an empty array. deploy_0 builds a VertxHttpRecorder from the HTTP configuration. It then reads
 * the Vert.x supplier, the shutdown context and an I/O thread supplier from the StartupContext and
 * passes them to startServer in NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

	public VertxHttpProcessor$openSocket1866188241() {
	}

	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] args) {
		HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
		HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
		RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
		VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
		// Passed empty, so startServer receives no WebSocket subprotocols.
		ArrayList websocketSubProtocols = new ArrayList();
		Supplier vertxSupplier = (Supplier) context.getValue("proxykey39");
		ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Supplier ioThreads = (Supplier) context.getValue("proxykey23");
		try {
			recorder.startServer(vertxSupplier, shutdownContext, launchMode, false, true, ioThreads,
					websocketSubProtocols, false);
		} catch (IOException e) {
			// deploy declares no checked exceptions, so the IOException from startServer is
			// wrapped unchecked with the original kept as its cause.
			throw new UncheckedIOException(e);
		}
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
