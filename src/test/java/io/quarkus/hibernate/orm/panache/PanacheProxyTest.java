/*
 * Drives both proxies through one loop. An interceptor checks that it receives the proxy itself
 * and records each call as its method name plus argument count; it answers some methods with fixed
 * values and throws a checked exception for persist. The recorded list then pins the order and
 * arity of the calls, and a second pass with the interceptor cleared checks the stub answers.
 */
package io.quarkus.hibernate.orm.panache;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.junit.jupiter.api.Test;

/**
 * The two Panache lazy proxies hand every overridden call to their interceptor, and give the stub
 * value while none is set.
 */
class PanacheProxyTest {

    @Test
    void everyCallReachesTheInterceptorWithItsMethodAndArguments() {
        for (PanacheEntityBase entity : List.of(new PanacheEntity$HibernateProxy$hxgx24Ob(),
                new PanacheEntityBase$HibernateProxy$eIIr8m3j())) {
            List<String> calls = new ArrayList<>();
            // A JDK dynamic proxy stands in for a LazyInitializer, only so the test can check that
            // the same object comes back.
            LazyInitializer initializer = (LazyInitializer) java.lang.reflect.Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class[] { LazyInitializer.class }, (p, m, a) -> null);
            ((ProxyConfiguration) entity).$$_hibernate_set_interceptor((proxy, method, arguments) -> {
                assertSame(entity, proxy);
                // For example, equals("other") records "equals1" and a call with no arguments
                // records "hashCode0".
                calls.add(method.getName() + arguments.length);
                switch (method.getName()) {
                    case "equals":
                        assertArrayEquals(new Object[] { "other" }, arguments);
                        return true;
                    case "hashCode":
                        return 42;
                    case "toString":
                        return "answer";
                    case "isPersistent":
                        return true;
                    case "getHibernateLazyInitializer":
                        return initializer;
                    case "persist":
                        // The checked exception comes out of persist unwrapped, with its message
                        // intact.
                        throw new Exception("checked");
                    default:
                        return null;
                }
            });
            assertTrue(entity.equals("other"));
            assertEquals(42, entity.hashCode());
            assertEquals("answer", entity.toString());
            assertTrue(entity.isPersistent());
            assertSame(initializer, ((HibernateProxy) entity).getHibernateLazyInitializer());
            // writeReplace falls into the default branch, so null is returned.
            assertNull(((HibernateProxy) entity).writeReplace());
            entity.delete();
            entity.persistAndFlush();
            assertEquals("checked", assertThrows(Exception.class, entity::persist).getMessage());
            // Nine calls in the order made; delete and persistAndFlush return nothing but are
            // still forwarded.
            assertEquals(List.of("equals1", "hashCode0", "toString0", "isPersistent0", "getHibernateLazyInitializer0",
                    "writeReplace0", "delete0", "persistAndFlush0", "persist0"), calls);

            ((ProxyConfiguration) entity).$$_hibernate_set_interceptor(null);
            // With no interceptor the stubs answer: false even against the proxy itself, then 0,
            // null and false.
            assertFalse(entity.equals(entity));
            assertEquals(0, entity.hashCode());
            assertNull(entity.toString());
            assertFalse(entity.isPersistent());
            // With no interceptor set, the void persist simply returns instead of throwing.
            entity.persist();
        }
    }
}
