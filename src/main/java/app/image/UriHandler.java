/*
 * Decides whether a Uri can be loaded, with the test picked by type. Type 1 takes file URIs, or
 * URIs with no scheme, whose path starts with "/" and whose path segments give a non-null
 * LoaderBinding.last. File URIs whose first segment is "android_asset" are excluded from type 1.
 * Every other type takes android.resource URIs with a non-blank authority and exactly two path
 * segments.
 */
package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

import image.loading.ImageDefaults;

import app.collection.LoaderBinding;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringChecks;

public final class UriHandler implements UriSupport {
   public final int type;

   public final boolean canHandle(Uri uri) {
      switch (this.type) {
         case 1:
            Bitmap.Config[] configs = ImageDefaults.configs;
            // File URIs whose first path segment is "android_asset" are rejected.
            if (!(Intrinsics.areEqual(uri.getScheme(), "file") && !uri.getPathSegments().isEmpty() && Intrinsics.areEqual((String)uri.getPathSegments().get(0), "android_asset"))) {
               String scheme = uri.getScheme();
               if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                  String path = uri.getPath();
                  if (path == null) {
                     // A null path becomes empty, which then fails the leading-slash test.
                     path = "";
                  }

                  if (StringChecks.startsWith(path, '/') && (String)LoaderBinding.last(uri.getPathSegments()) != null) {
                     return true;
                  }
               }
            }
            break;
         default:
            if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
               String authority = uri.getAuthority();
               boolean blank;
               if (authority != null && !StringChecks.isBlank(authority)) {
                  blank = false;
               } else {
                  blank = true;
               }

               if (!blank && uri.getPathSegments().size() == 2) {
                  return true;
               }
            }
      }

      return false;
   }

   public UriHandler(int type) {
      this.type = type;
   }
}
