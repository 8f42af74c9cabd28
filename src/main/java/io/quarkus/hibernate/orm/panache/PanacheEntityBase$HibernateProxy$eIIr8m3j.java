/*
 * Defines a Hibernate proxy subclass of PanacheEntityBase. Every method except the interceptor
 * setter forwards to intercept$ with a Method resolved once in the static initializer, its
 * arguments and a stub value. intercept$ passes these with the interceptor field to Hibernate's
 * InterceptorDispatcher and rethrows failures unchanged through rethrow$. Results are cast or
 * unboxed to each method's return type. Forwarded calls rely on $$_hibernate_set_interceptor
 * having stored an interceptor first.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$eIIr8m3j extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {
	/**
	 * Null until $$_hibernate_set_interceptor runs; every forwarded call reads the current value.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	private static final Method toStringMethod;
	private static final Method persistMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method persistAndFlushMethod;
	private static final Method equalsMethod;
	private static final Method writeReplaceMethod;
	private static final Method cloneMethod;
	private static final Method hashCodeMethod;
	private static final Method deleteMethod;
	private static final Method isPersistentMethod;

	public boolean equals(Object other) {
		Object result = intercept$(this, equalsMethod,
				new Object[] { other }, false, this.$$_hibernate_interceptor);
		// false is the stub here; a null result would make this unboxing throw
		// NullPointerException.
		return ((Boolean) result).booleanValue();
	}

	public String toString() {
		Object result = intercept$(this, toStringMethod,
				new Object[0], (Object) null, this.$$_hibernate_interceptor);
		// A non-String result would fail this cast with ClassCastException.
		return (String) result;
	}

	public int hashCode() {
		Object result = intercept$(this, hashCodeMethod,
				new Object[0], 0, this.$$_hibernate_interceptor);
		// Unboxing requires an Integer result; 0 is the stub passed.
		return ((Integer) result).intValue();
	}

	/**
	 * The throws clause is not the limit: rethrow$ lets any throwable from the interceptor escape.
	 */
	protected Object clone() throws CloneNotSupportedException {
		Object result = intercept$(this, cloneMethod,
				new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return result;
	}

	public void delete() {
		intercept$(this, deleteMethod, new Object[0], (Object) null,
				this.$$_hibernate_interceptor);
	}

	public void persistAndFlush() {
		intercept$(this, persistAndFlushMethod, new Object[0], (Object) null,
				this.$$_hibernate_interceptor);
	}

	public boolean isPersistent() {
		Object result = intercept$(this, isPersistentMethod,
				new Object[0], false, this.$$_hibernate_interceptor);
		return ((Boolean) result).booleanValue();
	}

	public void persist() {
		intercept$(this, persistMethod, new Object[0], (Object) null,
				this.$$_hibernate_interceptor);
	}

	public Object writeReplace() {
		Object result = intercept$(this, writeReplaceMethod,
				new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return result;
	}

	public LazyInitializer getHibernateLazyInitializer() {
		Object result = intercept$(this,
				getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
		// The interceptor's result must be a LazyInitializer or null, or this cast throws
		// ClassCastException.
		return (LazyInitializer) result;
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// Unsynchronized write; calls made before it see no interceptor.
		this.$$_hibernate_interceptor = interceptor;
	}

	static {
		try {
			// Resolved on Object, so the interceptor sees Object's toString as the called method.
			toStringMethod = Object.class.getMethod("toString");
			persistMethod = PanacheEntityBase.class.getMethod("persist");
			getHibernateLazyInitializerMethod = HibernateProxy.class
					.getMethod("getHibernateLazyInitializer");
			persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
			equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			// clone is protected in Object, so only getDeclaredMethod can find it; getMethod
			// returns public methods only.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			hashCodeMethod = Object.class.getMethod("hashCode");
			deleteMethod = PanacheEntityBase.class.getMethod("delete");
			isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
		} catch (Throwable thrown) {
			// A checked lookup failure escaping a static initializer becomes
			// ExceptionInInitializerError, leaving the class unusable.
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
		// T is erased, so the cast checks nothing and the original throwable is thrown as is; the
		// RuntimeException return type exists only so callers can write throw rethrow$(...).
		throw (T) thrown;
	}
}
