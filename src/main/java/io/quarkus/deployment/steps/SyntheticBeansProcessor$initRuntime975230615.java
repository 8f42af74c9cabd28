/*
 * Collects runtime objects from the shared startup context into a map keyed by bean identifier
 * strings and hands it to the Arc recorder's initRuntimeSupplierBeans. Two of those objects are
 * made here first: suppliers built from the values under proxykey54 and proxykey55 are stored
 * under proxykey87 and proxykey88 and read back a few lines later, so those two puts have to come
 * first. The executor stored under proxykey41 by the context-propagation task is among the values,
 * so that task runs earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask
    {
        
        public SyntheticBeansProcessor$initRuntime975230615()
        {
        }

        @Override
        public void deploy(final StartupContext startupContext)
        {
            startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
            deploy_0(startupContext, $quarkus$createArray( ));
        }

        public void deploy_0(final StartupContext startupContext, final Object[] arguments)
        {
            final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            // proxykey54 becomes proxykey87, which is later put under the plain Router key;
            // proxykey55 becomes proxykey88, put under the Mutiny Router key.
            startupContext.putValue("proxykey87", recorder.createSupplier(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey54"))));
            startupContext.putValue("proxykey88", recorder.createSupplier(((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey55"))));
            // If getValue yields null for a key, the HashMap stores a null entry rather than
            // failing here.
            java.util.Map values = new java.util.HashMap();
            final java.lang.Object mainEventLoopGroup = startupContext.getValue("proxykey44");
            values.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", mainEventLoopGroup);
            final java.lang.Object vertx = startupContext.getValue("proxykey39");
            values.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
            final java.lang.Object mutinyRouter = startupContext.getValue("proxykey88");
            values.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
            final java.lang.Object defaultExecutor = startupContext.getValue("proxykey41");
            values.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", defaultExecutor);
            final java.lang.Object router = startupContext.getValue("proxykey87");
            values.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
            final java.lang.Object basicAuthenticationMechanism = startupContext.getValue("proxykey33");
            values.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthenticationMechanism);
            // Unlike the proxykey entries, this value is read by a fixed name for the raw
            // command-line arguments.
            final java.lang.Object rawArgs = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
            values.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", rawArgs);
            final java.lang.Object bossEventLoopGroup = startupContext.getValue("proxykey43");
            values.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", bossEventLoopGroup);
            final java.lang.Object dataSource = startupContext.getValue("proxykey45");
            values.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
            recorder.initRuntimeSupplierBeans(values);
        }

        public Object[] $quarkus$createArray()
        {
            final Object[] arguments =  new Object[0];
            return arguments;
        }

    }
