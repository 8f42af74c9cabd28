/*
 * Defines a Hibernate proxy subclass of PanacheEntity. Every method except the interceptor setter
 * does no work of its own. Each forwards to intercept$ with a Method looked up once in the static
 * initializer, its arguments and a stub value. intercept$ hands these, plus the interceptor field,
 * to Hibernate's InterceptorDispatcher, and anything thrown reaches the caller unchanged through
 * rethrow$. The interceptor comes from $$_hibernate_set_interceptor, so forwarded calls depend on
 * that setter having run.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$hxgx24Ob extends PanacheEntity implements HibernateProxy, ProxyConfiguration {
	/**
	 * Null until $$_hibernate_set_interceptor runs; each forwarded call reads it afresh, so a
	 * later set takes effect immediately.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	private static final Method persistMethod;
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method toStringMethod;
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
		// The stub passed is false; if the dispatcher returned null instead, this unboxing would
		// throw NullPointerException.
		return ((Boolean) result).booleanValue();
	}

	public int hashCode() {
		Object result = intercept$(this, hashCodeMethod,
				new Object[0], 0, this.$$_hibernate_interceptor);
		// Same unboxing rule as equals, with 0 as the stub.
		return ((Integer) result).intValue();
	}

	/**
	 * Despite the throws clause, any throwable from the interceptor escapes through rethrow$,
	 * checked or not.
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
		Object result = intercept$(this,
				getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
		return (LazyInitializer) result;
	}

	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		// Plain field write with no synchronization or null check; passing null makes later calls
		// dispatch with no interceptor.
		this.$$_hibernate_interceptor = interceptor;
	}

	static {
		try {
			persistMethod = PanacheEntityBase.class.getMethod("persist");
			getHibernateLazyInitializerMethod = HibernateProxy.class
					.getMethod("getHibernateLazyInitializer");
			// Looked up on PanacheEntity rather than Object, so a toString declared there is the
			// Method handed to the interceptor.
			toStringMethod = PanacheEntity.class.getMethod("toString");
			persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
			equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			// getDeclaredMethod is needed because clone is protected in Object, and getMethod
			// finds only public methods.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			hashCodeMethod = Object.class.getMethod("hashCode");
			deleteMethod = PanacheEntityBase.class.getMethod("delete");
			isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
		} catch (Throwable thrown) {
			// A checked failure such as NoSuchMethodException leaving a static initializer is
			// wrapped by the JVM in ExceptionInInitializerError, and later uses of the class fail
			// with NoClassDefFoundError.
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
		// The cast to T is erased, so nothing is checked and the throwable propagates as is; the
		// RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
		// sees the path end.
		throw (T) thrown;
	}
}
