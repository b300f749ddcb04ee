// Stand-in for an image-loading library: only the calls that this app makes. It puts a drawable
// resource into an ImageView through the framework.
package b.a.a;

import android.widget.ImageView;

public class c_2 {
    private Integer resource;

    /** The loader for a context. */
    public static c_2 b(android.content.Context context) {
        return new c_2();
    }

    /** Loads this drawable resource. */
    public c_2 a(Integer resource) {
        this.resource = resource;
        return this;
    }

    /** Into this view. */
    public void a(ImageView imageView) {
        imageView.setImageResource(resource);
    }
}
