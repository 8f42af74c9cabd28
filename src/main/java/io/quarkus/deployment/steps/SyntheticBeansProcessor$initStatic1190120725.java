/*
 * Gathers seven values that earlier startup tasks stored in the shared context and passes them,
 * keyed by bean identifier strings, to the Arc recorder's initStaticSupplierBeans. The values
 * cover solver and solver manager configuration, the servlet context, Hibernate's session factory
 * and session, JPA config support and data-source support. Every read comes before the single
 * recorder call, so each task that stores one of these keys has to have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask
    {
        
        public SyntheticBeansProcessor$initStatic1190120725()
        {
        }

        @Override
        public void deploy(final StartupContext startupContext)
        {
            startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
            deploy_0(startupContext, $quarkus$createArray( ));
        }

        public void deploy_0(final StartupContext startupContext, final Object[] arguments)
        {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            // A HashMap keeps no insertion order and stores a null value like any other, so a
            // missing context value is not caught here.
            java.util.Map values = new java.util.HashMap();
            final java.lang.Object solverManagerConfig = startupContext.getValue("proxykey80");
            values.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverManagerConfig);
            final java.lang.Object servletContext = startupContext.getValue("proxykey60");
            values.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
            final java.lang.Object solverConfig = startupContext.getValue("proxykey79");
            values.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", solverConfig);
            final java.lang.Object hibernateSessionFactory = startupContext.getValue("proxykey65");
            values.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", hibernateSessionFactory);
            final java.lang.Object jpaConfig = startupContext.getValue("proxykey63");
            values.put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jpaConfig);
            final java.lang.Object hibernateSession = startupContext.getValue("proxykey66");
            values.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", hibernateSession);
            final java.lang.Object dataSourceSupport = startupContext.getValue("proxykey49");
            values.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
            // This one call receives all seven entries at once; nothing is stored back into the
            // startup context.
            recorder.initStaticSupplierBeans(values);
        }

        public Object[] $quarkus$createArray()
        {
            final Object[] arguments =  new Object[0];
            return arguments;
        }

    }
