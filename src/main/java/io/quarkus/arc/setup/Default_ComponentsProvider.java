/*
 * Registers one bean with the ArC container: a singleton SmallRyeThreadContext built by
 * SmallRyeContextPropagationProvider, injectable as Object, ThreadContext or
 * SmallRyeThreadContext. The container calls getComponents to learn of the bean, then resolves it
 * through get, which goes through the singleton context so that create runs once per container.
 */
package io.quarkus.arc.setup;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.smallrye.context.SmallRyeThreadContext;

/**
 * The beans that the container holds, found through ServiceLoader when it is created: the
 * ThreadContext that SmallRyeContextPropagationProvider produces, which the managed executor
 * under proxykey41 looks up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // The bean list holds only this bean; the other two lists and the map are passed empty.
        return new Components(List.of(new ThreadContextBean()), List.of(), List.of(), Map.of());
    }

    static class ThreadContextBean implements InjectableBean<SmallRyeThreadContext> {

        @Override
        public String getIdentifier() {
            return "SmallRyeContextPropagationProvider_getAllThreadContext";
        }

        @Override
        public Class<?> getBeanClass() {
            return SmallRyeContextPropagationProvider.class;
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(Object.class, ThreadContext.class, SmallRyeThreadContext.class);
        }

        @Override
        public Class<Singleton> getScope() {
            return Singleton.class;
        }

        @Override
        public SmallRyeThreadContext create(CreationalContext<SmallRyeThreadContext> creationalContext) {
            // Builds a fresh context on each call; callers that want the shared instance go
            // through get.
            return new SmallRyeContextPropagationProvider().getAllThreadContext();
        }

        @Override
        public SmallRyeThreadContext get(CreationalContext<SmallRyeThreadContext> creationalContext) {
            // Needs a running container; the singleton context calls create on first use and hands
            // back the stored instance afterwards.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
