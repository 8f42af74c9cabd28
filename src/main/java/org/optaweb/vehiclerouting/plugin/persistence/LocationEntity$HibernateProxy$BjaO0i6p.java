/*
 * With no interceptor attached through $$_hibernate_set_interceptor, each call gets its stub back
 * from the dispatcher: false for equals, even against the proxy itself, 0 for hashCode and null
 * elsewhere. With an interceptor attached, its result is cast to the return type of each method.
 * Checked exceptions raised by the interceptor escape methods that do not declare them.
 */
package org.optaweb.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * The pre-generated lazy proxy of LocationEntity: every overridden call goes to the interceptor with its
 * Method constant, its arguments and a stub value.
 */
public class LocationEntity$HibernateProxy$BjaO0i6p extends LocationEntity implements HibernateProxy, ProxyConfiguration {
	/**
	 * Stays null until set, and is held per instance; the Method constants are shared by all
	 * instances.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	private static final Method equalsMethod;
	private static final Method hashCodeMethod;
	private static final Method cloneMethod;
	private static final Method toStringMethod;
	private static final Method writeReplaceMethod;
	private static final Method getHibernateLazyInitializerMethod;

	public boolean equals(Object other) {
		// A Boolean is required from the interceptor; null or another type fails on the cast or
		// the unboxing.
		Object result = intercept$(this, equalsMethod,
				new Object[] { other }, false, this.$$_hibernate_interceptor);
		return ((Boolean) result).booleanValue();
	}

	public int hashCode() {
		Object result = intercept$(this, hashCodeMethod,
				new Object[0], 0, this.$$_hibernate_interceptor);
		return ((Integer) result).intValue();
	}

	protected Object clone() throws CloneNotSupportedException {
		Object result = intercept$(this, cloneMethod,
				new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return result;
	}

	public String toString() {
		Object result = intercept$(this, toStringMethod,
				new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return (String) result;
	}

	public Object writeReplace() {
		Object result = intercept$(this, writeReplaceMethod,
				new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return result;
	}

	public LazyInitializer getHibernateLazyInitializer() {
		// The interceptor's result must be a LazyInitializer, otherwise the cast throws
		// ClassCastException.
		Object result = intercept$(this,
				getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return (LazyInitializer) result;
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	static {
		try {
			equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
			hashCodeMethod = Object.class.getMethod("hashCode");
			// Object declares clone as protected, and getMethod finds only public methods, hence
			// getDeclaredMethod.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			toStringMethod = Object.class.getMethod("toString");
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			getHibernateLazyInitializerMethod = HibernateProxy.class
					.getMethod("getHibernateLazyInitializer");
		} catch (Throwable thrown) {
			// The throw makes the catch end abruptly for the compiler, so the final fields are
			// definitely assigned; a failure fails class initialization.
			throw rethrow$(thrown);
		}
	}

	// Calls the interceptor through InterceptorDispatcher, rethrowing what it throws unchecked
	private static Object intercept$(Object self, Method method, Object[] arguments, Object stubValue,
			ProxyConfiguration.Interceptor interceptor) {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept(self, method, arguments, stubValue, interceptor);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Throws any throwable unchecked, without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Nothing is checked at run time by the cast to erased T, and call sites infer T as
		// RuntimeException, so no throws clause is required.
		throw (T) thrown;
	}
}
