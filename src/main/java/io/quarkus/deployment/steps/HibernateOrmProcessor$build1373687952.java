/*
 * Registers the application's persistence unit with the Hibernate ORM recorder at startup and
 * stores the resulting metadata in the shared startup context. deploy names the step and hands an
 * empty argument array to deploy_0, which does all the work in one fixed sequence: enlist the
 * entity names, fill a serialized unit definition and turn it into a descriptor, load class
 * descriptors into a scanner, map each managed class to a proxy class, and finally call
 * initMetadata with all of these. Nothing is read from the startup context; the only value written
 * goes under the key proxykey82.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Holds no fields, so each deploy call rebuilds every object below from scratch.
 */
public  class HibernateOrmProcessor$build1373687952 implements StartupTask
    {
        
        public HibernateOrmProcessor$build1373687952()
        {
        }

        @Override
        public void deploy(final StartupContext startupContext)
        {
            // The step name is set on the context before deploy_0 runs, so it is already in place
            // during all the work that follows.
            startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
            // The argument array is empty and deploy_0 never reads it; every value it needs is
            // written literally in its body.
            deploy_0(startupContext, $quarkus$createArray( ));
        }

        public void deploy_0(final StartupContext startupContext, final Object[] arguments)
        {
            final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
            recorder.callHibernateFeatureInit(true);
            // A TreeSet keeps the names in natural string order and stores a repeated name once;
            // the three names here are already in that order (Distance, Location, Vehicle).
            java.util.Set entityClassNames = new java.util.TreeSet();
            entityClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity");
            entityClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity");
            entityClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity");
            // Only the three entity classes are enlisted here, while the unit's managed class list
            // further down has six names.
            recorder.enlistPersistenceUnit(entityClassNames);
            // Capacity one, because exactly one persistence unit descriptor is added, and only
            // once it is fully built.
            final java.util.List persistenceUnitDescriptors = new java.util.ArrayList(1);
            io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized serialized = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();
            serialized.setPuName("<default>");
            // Enum.valueOf resolves the constant by name at run time; a name that is not a
            // constant of the enum throws IllegalArgumentException.
            serialized.setPuTransactionType((javax.persistence.spi.PersistenceUnitTransactionType)Enum.valueOf(javax.persistence.spi.PersistenceUnitTransactionType.class, "JTA"));
            // Properties is a Hashtable, so a null key or value would throw NullPointerException;
            // values are stored as given, which here mixes Strings, Booleans and enum constants.
            java.util.Properties properties = new java.util.Properties();
            properties.put("hibernate.order_by.default_null_ordering", "none");
            javax.persistence.SharedCacheMode sharedCacheMode = (javax.persistence.SharedCacheMode)Enum.valueOf(javax.persistence.SharedCacheMode.class, "ENABLE_SELECTIVE");
            properties.put("javax.persistence.sharedCache.mode", sharedCacheMode);
            properties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
            // The literal true is autoboxed to a Boolean rather than stored as a string, unlike
            // the numeric settings nearby, which are strings such as "2048" and "16".
            properties.put("hibernate.cache.use_query_cache", true);
            properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
            properties.put("hibernate.query.plan_cache_max_size", "2048");
            org.hibernate.id.SequenceMismatchStrategy mismatchStrategy = (org.hibernate.id.SequenceMismatchStrategy)Enum.valueOf(org.hibernate.id.SequenceMismatchStrategy.class, "NONE");
            properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", mismatchStrategy);
            properties.put("hibernate.cache.use_reference_entries", true);
            properties.put("hibernate.cache.use_second_level_cache", true);
            properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
            properties.put("hibernate.hbm2ddl.import_files", "");
            properties.put("hibernate.default_batch_fetch_size", "16");
            properties.put("hibernate.batch_fetch_style", "PADDED");
            serialized.setPuProperties(properties);
            serialized.setMultitenancyStrategy((org.hibernate.MultiTenancyStrategy)Enum.valueOf(org.hibernate.MultiTenancyStrategy.class, "NONE"));
            serialized.setReactive(false);
            serialized.setPuUseQuotedIdentifiers(false);
            serialized.setFromPersistenceXml(false);
            serialized.setIntegrationStaticDescriptors(java.util.Collections.emptyList());
            // Optional.ofNullable of a non-null literal always yields a present Optional holding
            // that name.
            serialized.setDataSource(java.util.Optional.ofNullable("<default>"));
            // Six names: the three entities, DistanceKey and the two Panache base classes; the
            // initial capacity of 6 matches that count.
            java.util.List managedClassNames = new java.util.ArrayList(6);
            managedClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity");
            managedClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity");
            managedClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity");
            managedClassNames.add("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey");
            managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
            managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
            serialized.setPuManagedClassNames(managedClassNames);
            serialized.setXmlMappingBindings(java.util.Collections.emptyList());
            // Deserialization runs only after every setter above, so the descriptor is built from
            // the complete definition; it is then kept in the list as a plain Object.
            final java.lang.Object persistenceUnitDescriptor = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution().deserialize(serialized);
            persistenceUnitDescriptors.add(persistenceUnitDescriptor);
            // Declared as the Scanner interface that initMetadata takes, but created as
            // QuarkusScanner so the block below can cast back and load its descriptors.
            final org.hibernate.boot.archive.scan.spi.Scanner scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        {
            // The cast always succeeds because scanner was just created as this type; s exists
            // only inside this block.
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner s = (io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner) scanner;
            // A HashSet keeps no insertion order for the three descriptors.
            java.util.Set descriptors = new java.util.HashSet();
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl distanceDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            // Each of the three descriptors is marked MODEL; only the three entity classes are
            // listed, not DistanceKey or the Panache classes.
            distanceDescriptor.setCategorization((org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization)Enum.valueOf(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.class, "MODEL"));
            distanceDescriptor.setName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity");
            descriptors.add(distanceDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl locationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            locationDescriptor.setCategorization((org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization)Enum.valueOf(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.class, "MODEL"));
            locationDescriptor.setName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity");
            descriptors.add(locationDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl vehicleDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            vehicleDescriptor.setCategorization((org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization)Enum.valueOf(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.class, "MODEL"));
            vehicleDescriptor.setName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity");
            descriptors.add(vehicleDescriptor);
            s.setClassDescriptors(descriptors);
            // The package set stays empty: no package descriptors are supplied.
            java.util.Set packages = new java.util.HashSet();
            s.setPackageDescriptors(packages);
        }
        // No extra JAXB mappings are supplied; the empty collection goes to initMetadata as is.
        final java.util.Collection additionalHintJaxbMappings = new java.util.LinkedHashSet();
        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxyDefinitions = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Maps each managed class name to the holder for its proxy class; it ends with six
        // entries, one per name in managedClassNames.
        final java.util.Map proxies = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder distanceHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each holder's interface set holds the single name HibernateProxy; a TreeSet would keep
        // several names sorted.
        java.util.Set distanceInterfaces = new java.util.TreeSet();
        distanceInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceHolder.setProxyInterfaces(distanceInterfaces);
        // The proxy class name is the entity name followed by $HibernateProxy$ and a suffix, used
        // exactly as written.
        distanceHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$Jvw2pkLV");
        proxies.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", distanceHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder locationHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set locationInterfaces = new java.util.TreeSet();
        locationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        locationHolder.setProxyInterfaces(locationInterfaces);
        locationHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$BjaO0i6p");
        proxies.put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", locationHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder vehicleHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set vehicleInterfaces = new java.util.TreeSet();
        vehicleInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vehicleHolder.setProxyInterfaces(vehicleInterfaces);
        vehicleHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$UTnpUS0v");
        proxies.put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", vehicleHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set distanceKeyInterfaces = new java.util.TreeSet();
        distanceKeyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        distanceKeyHolder.setProxyInterfaces(distanceKeyInterfaces);
        distanceKeyHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$pd8EUjNP");
        proxies.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", distanceKeyHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder entityBaseHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set entityBaseInterfaces = new java.util.TreeSet();
        entityBaseInterfaces.add("org.hibernate.proxy.HibernateProxy");
        entityBaseHolder.setProxyInterfaces(entityBaseInterfaces);
        entityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$eIIr8m3j");
        proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", entityBaseHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder entityHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set entityInterfaces = new java.util.TreeSet();
        entityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        entityHolder.setProxyInterfaces(entityInterfaces);
        entityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$hxgx24Ob");
        proxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity", entityHolder);
        // The map is set only after all six entries have been put.
        proxyDefinitions.setProxies(proxies);
            // initMetadata receives the one-element descriptor list, the loaded scanner, the empty
            // mapping set and the proxy definitions; its result is stored under proxykey82 for
            // later tasks to read by that key.
            startupContext.putValue("proxykey82", recorder.initMetadata(persistenceUnitDescriptors, scanner, additionalHintJaxbMappings, proxyDefinitions));
        }

        /**
         * Returns a new zero-length array on each call; deploy passes it to deploy_0, which does
         * not use it.
         */
        public Object[] $quarkus$createArray()
        {
            final Object[] arguments =  new Object[0];
            return arguments;
        }

    }
