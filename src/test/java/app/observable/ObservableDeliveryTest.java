package app.observable;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;

public class ObservableDeliveryTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void valueReachesStartedObserverOnceAndStoppedOneOnRestart() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        DelegatedValue value = new DelegatedValue("a");
        List<Object> seen = new ArrayList<>();
        LifecycleBoundObserver observer = new LifecycleBoundObserver(value, owner, v -> { seen.add(v); return Unit.INSTANCE; });
        value.observers.add(observer);
        value.setValue("a");
        value.setValue("b");
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        value.setValue("c");
        value.setValue("d");
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(List.of("a", "b", "d"), seen);
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(0, value.observers.size());
    }

    @Test
    public void messageWaitsForAnObserverAndGoesToOneUnlessSticky() {
        Owner owner = new Owner();
        MessageBus bus = new MessageBus(false);
        bus.post("queued");
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        LifecycleOwnerWrapper wrapper = new LifecycleOwnerWrapper(new DestroyAwareLifecycle(owner.registry));
        bus.observers.add(new MessageLifecycleObserver(bus, wrapper, m -> { first.add(m); return Unit.INSTANCE; }));
        bus.observers.add(new MessageLifecycleObserver(bus, wrapper, m -> { second.add(m); return Unit.INSTANCE; }));
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        bus.post("next");
        assertEquals(List.of("queued", "next"), first);
        assertEquals(List.of(), second);
        assertEquals(List.of(), bus.messages);
    }
}
