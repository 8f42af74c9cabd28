/*
 * Sets up the final HTTP router as one startup task. deploy names the step and calls deploy_0 with
 * an empty argument array. deploy_0 builds a VertxHttpRecorder from the HTTP configuration, then
 * creates and stores a graceful shutdown handler. It gathers handlers, the router pair and other
 * values from the StartupContext by string key, wraps one handler in a HandlerConsumer and another
 * in a filter list, and passes everything to finalizeRouter. The values under proxykey54 and
 * proxykey55 must already be stored, as the preinitializeRouter task does.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

	public VertxHttpProcessor$finalizeRouter1136011590() {
	}

	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(context, $quarkus$createArray());
	}

	public void deploy_0(StartupContext context, Object[] args) {
		HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
		HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
		// The runtime HTTP configuration is wrapped in a RuntimeValue, while the build-time
		// configuration is passed directly.
		RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
		VertxHttpRecorder recorder = new VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
		Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
		// Stored under proxykey111 and read back under that key below, where it is cast to
		// GracefulShutdownFilter; any other type fails there with ClassCastException.
		context.putValue("proxykey111", gracefulShutdownHandler);
		HandlerConsumer handlerConsumer = new HandlerConsumer();
		Object handler = context.getValue("proxykey109");
		handlerConsumer.setHandler((Handler) handler);
		// Capacity 1 matches the single SimpleFilter added below.
		ArrayList filterList = new ArrayList(1);
		Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
		Object filterHandler = context.getValue("proxykey18");
		simpleFilter.setHandler((Handler) filterHandler);
		simpleFilter.setPriority(300);
		filterList.add(simpleFilter);
		LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
		Optional optional = Optional.empty();
		ShutdownConfig shutdownConfig = Config.ShutdownConfig;
		BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey94");
		Supplier vertxSupplier = (Supplier) context.getValue("proxykey39");
		// proxykey54 holds the router and proxykey55 the Mutiny router, both written by the
		// preinitializeRouter task.
		RuntimeValue routerValue = (RuntimeValue) context.getValue("proxykey54");
		RuntimeValue mutinyRouterValue = (RuntimeValue) context.getValue("proxykey55");
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) context.getValue("proxykey111");
		Executor executor = (Executor) context.getValue("proxykey31");
		recorder.finalizeRouter(beanContainer, handlerConsumer, filterList, vertxSupplier,
				liveReloadConfig, optional, routerValue, mutinyRouterValue, "/", launchMode, false,
				null, gracefulShutdownFilter, shutdownConfig, executor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
