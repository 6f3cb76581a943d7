package com.obreren.logistics.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obreren.logistics.ui.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Inflates the layout of every compiled databinding class through its own inflate() under the app
 * theme. bind() throws when a view it looks up is missing or is not of the class it expects.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        Set<String> names = new TreeSet<>();
        String pkg = BindingLayoutsTest.class.getPackage().getName();
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                if (name.endsWith("Binding.class")) names.add(name.substring(0, name.length() - 6));
            }
        }
        List<Object[]> parameters = new ArrayList<>();
        for (String name : names) parameters.add(new Object[]{name});
        return parameters;
    }

    /** A bare screen of the app, under the app theme. */
    public static class Host extends BaseActivity {
    }

    private final String bindingName;

    public BindingLayoutsTest(String bindingName) {
        this.bindingName = bindingName;
    }

    @Test
    public void layoutHoldsEveryViewTheBindingLooksUp() throws Throwable {
        // A screen of the app's own kind: PhoneNumberWidget takes its injector from its BaseActivity.
        Context context = Robolectric.buildActivity(Host.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // A layout's FragmentContainerView names the fragment its screen's FragmentManager adds;
        // outside an activity only the container itself, as the binding types it, is made.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                if (!FragmentContainerView.class.getName().equals(name)) return null;
                FragmentContainerView container = new FragmentContainerView(viewContext);
                TypedArray id = viewContext.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
                container.setId(id.getResourceId(0, View.NO_ID));
                id.recycle();
                return container;
            }

            @Override
            public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                return onCreateView(null, name, viewContext, attrs);
            }
        });

        Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + bindingName);
        Method inflate;
        Object[] arguments;
        try {
            inflate = binding.getMethod("inflate", LayoutInflater.class);
            arguments = new Object[]{inflater};
        } catch (NoSuchMethodException mergeLayout) {
            // A <merge> layout has only inflate(LayoutInflater, ViewGroup), which adds its views to the parent.
            inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            arguments = new Object[]{inflater, new FrameLayout(context)};
        }
        ViewBinding result;
        try {
            result = (ViewBinding) inflate.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        assertNotNull(result.getRoot());
    }
}
