/*
 * Reads the DataBinderMapper source as plain text and pulls out each layout case together with the
 * binding class its bind call returns. It then inflates every such layout through DataBindingUtil
 * under the app theme. Each result must be an instance of that class, with every View or
 * ViewDataBinding instance field filled in. Failures are collected rather than thrown, so a single
 * run reports every broken layout. A final count check catches cases that the pattern did not
 * match.
 */
package com.peldevio.safetystudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every layout DataBinderMapper names inflates through DataBindingUtil into its own binding. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // The path is relative, so the test must run with the module folder as its working
        // directory. If the file is missing, this throws before any layout is tried.
        String mapper = new String(Files.readAllBytes(
                Paths.get("src/main/java/android/databinding/DataBinderMapper.java")), StandardCharsets.UTF_8);
        // Group 1 is the R.layout field name and group 2 is the fully qualified binding class.
        // Only a case whose body starts directly with return ...bind( matches, with any whitespace
        // after the colon.
        Matcher cases = Pattern.compile("case com\\.peldevio\\.safetystudy\\.R\\.layout\\.(\\w+):\\s*"
                + "return (com\\.peldevio\\.safetystudy\\.databinding\\.\\w+)\\.bind\\(").matcher(mapper);
        // Layouts that refer to theme attributes need a context carrying AppTheme to resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        while (cases.find()) {
            layouts++;
            String name = cases.group(1);
            try {
                // The id is read reflectively from the generated R.layout class. A name the mapper
                // lists but R lacks throws NoSuchFieldException, which the catch records as a
                // failure.
                int id = R.layout.class.getField(name).getInt(null);
                // The throwaway FrameLayout parent supplies layout params to the root, and
                // attachToRoot false keeps the root from being added to it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                // A null binding is never an instance, so it is reported as "no binding". A
                // binding class that cannot be loaded throws ClassNotFoundException or a
                // LinkageError, both of which reach the catch.
                if (!Class.forName(cases.group(2)).isInstance(binding)) {
                    failures.add(name + ": " + (binding == null ? "no binding" : binding.getClass().getName()));
                    continue;
                }
                // Every view and included binding the binding holds was found in the layout.
                for (Field field : binding.getClass().getDeclaredFields()) {
                    // Generated binding fields need not be public, so access is forced before each
                    // read.
                    field.setAccessible(true);
                    // Static fields are skipped. Only View and nested binding fields are checked,
                    // so fields of other types may hold null without a failure.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null
                            && (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        failures.add(name + ": no view for " + field.getName());
                    }
                }
            } catch (Exception | LinkageError e) {
                // Catching LinkageError as well as Exception keeps one unloadable class from
                // ending the loop. The failure text is the throwable's toString.
                failures.add(name + ": " + e);
            }
        }
        // Splitting on the case prefix gives one more piece than there are occurrences; for
        // example, 3 cases give 4 pieces. A mismatch therefore means some case did not fit the
        // bind pattern and was never tried.
        assertEquals(mapper.split("case com\\.peldevio\\.safetystudy\\.R\\.layout\\.").length - 1, layouts);
        // The message gives the failure count against the total. For example, "2 of 40 layouts
        // fail: [...]" is followed by each name and reason.
        assertTrue(failures.size() + " of " + layouts + " layouts fail: " + failures, failures.isEmpty());
    }
}
