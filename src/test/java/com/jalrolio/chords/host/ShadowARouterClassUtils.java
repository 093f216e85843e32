/*
 * Lists the classes of a package from the JVM class path. The package name becomes a resource
 * path, and the class loader is asked for every root that holds it. Each jar root is scanned entry
 * by entry and each directory root is listed. Both keep only the classes directly in the package,
 * and all names go into one set.
 */
package com.jalrolio.chords.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * Robolectric host: ARouter finds its route tables by scanning the app's dex files, which a JVM does not have;
 * this lists the classes of that package from the class path instead, as the scan would on a device.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class that turns up under two roots is reported once.
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources gives one URL for each root that holds the folder, for example a classes
        // directory and a jar.
        Enumeration<URL> places = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("jar".equals(place.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) place.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only direct members. With path "a/b", "a/b/C.class" passes, while
                    // "a/b/c/D.class" fails, because a slash follows after the prefix.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // Drops ".class" (six characters) and turns the slashes back into dots.
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                try {
                    File[] files = new File(place.toURI()).listFiles((dir, name) -> name.endsWith(".class"));
                    for (File file : files == null ? new File[0] : files) {
                        classNames.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                } catch (URISyntaxException e) {
                    // Wrapped so the caller sees only the declared IOException.
                    throw new IOException(e);
                }
            }
        }
        return classNames;
    }
}
