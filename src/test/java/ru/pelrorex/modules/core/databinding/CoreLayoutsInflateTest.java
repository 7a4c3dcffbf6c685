/*
 * Lists the *Binding.java sources in this package's main source folder, skips those named in
 * not-joined.txt, loads each class and inflates it under a Material Components theme. It tries the
 * three-argument inflate, then the two-argument one, and finally bind() on a layout found by a
 * name derived from the class name. Failures are collected instead of thrown, so one run reports
 * every broken binding at once, and finding no bindings fails on its own.
 */
package ru.pelrorex.modules.core.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.core.R;

/** Every core binding inflates its layout through its own inflate(), so bind() finds each view it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreLayoutsInflateTest {

    @Test
    public void everyCoreBindingInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A Material theme is wrapped around the application so layouts that use Material
        // attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        // The joined binding classes: core's binding sources less those that not-joined.txt leaves out.
        String dir = "src/main/java/" + getClass().getPackage().getName().replace('.', '/') + "/";
        // Both paths are relative to the working directory, so the test runs from the module root;
        // lines in the file are compared with the directory plus the file name.
        List<String> notJoined = Files.readAllLines(Paths.get("not-joined.txt"));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : new File(dir).list()) {
            // Only files ending in Binding.java count, and each class name is the file name
            // without its extension.
            if (!name.endsWith("Binding.java") || notJoined.contains(dir + name)) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".java", ""));
            count++;
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The method is static, so invoke gets null as receiver; false keeps the root
                    // detached from the throwaway FrameLayout parent.
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(app), false);
                } catch (NoSuchMethodException notThreeArgs) {
                    try {
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(app));
                    } catch (NoSuchMethodException bindOnly) {
                        // A first-commit binding with bind() only: its layout is the one its name gives.
                        String layout = type.getSimpleName().replace("Binding", "")
                                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                        // The package is taken from a known core layout so the lookup searches
                        // core's resources; getIdentifier gives 0 when no layout has that name.
                        int id = app.getResources().getIdentifier(layout, "layout",
                                app.getResources().getResourcePackageName(R.layout.view_repost));
                        if (id == 0) throw new NoSuchFieldException(layout);
                        binding = (ViewBinding) type.getMethod("bind", View.class)
                                .invoke(null, inflater.inflate(id, new FrameLayout(app), false));
                    }
                }
                if (binding.getRoot() == null) failures.add(type.getSimpleName() + ": no root");
            } catch (InvocationTargetException e) {
                // The exception wraps what inflate or bind threw, such as a view it could not
                // find, so its cause is what gets reported.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            } catch (NoSuchFieldException e) {
                failures.add(type.getSimpleName() + ": no layout " + e.getMessage());
            }
        }
        // Keeps a wrong directory or filter from passing with nothing checked.
        assertTrue("no core bindings found", count > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
