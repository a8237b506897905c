/*
 * Builds a movable sticker view. The constructor inflates a fixed layout into the view itself and
 * looks up its image and its delete, rotate, scale and set handles. It sizes the view at 400 by
 * 400 pixels and attaches a separate listener to the body and to each handle. Every listener is
 * given this view, so the package-private position, size and angle fields are within their reach.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.diwali.photo.frame2019.diwaliphotoframe2019.holi.frame2020.august.photoframe.R;

public final class ClipArtView extends RelativeLayout {
    /**
     * Static, so it refers to the clip-art image of the most recently constructed instance; each
     * new instance overwrites it.
     */
    public static ImageView clipArtImage;
    int touchX;
    int touchY;
    RelativeLayout container;
    int width;
    int height;
    float rotationAngle;
    boolean selected = false;
    private float scale = 1.0f;
    Context context;
    RelativeLayout root;
    int startX;
    int startY;
    int initialWidth;
    int initialHeight;
    private LayoutInflater inflater;
    public ImageView deleteButton;
    public ImageView rotateButton;
    public ImageView scaleButton;
    public ImageView image;
    public ImageView setButton;
    RelativeLayout.LayoutParams layoutParams;

    public ClipArtView(Context context) {
        super(context);
        this.context = context;
        this.root = this;
        this.startX = 0;
        this.startY = 0;
        this.initialWidth = 0;
        this.initialHeight = 0;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below find them.
        this.inflater.inflate(R.layout.clipp_fm, this, true);
        this.deleteButton = ((ImageView) this.findViewById(R.id.imgDell_fm));
        this.rotateButton = ((ImageView) this.findViewById(R.id.imgRotate_em));
        this.scaleButton = ((ImageView) this.findViewById(R.id.imgSacle_fm));
        this.image = ((ImageView) this.findViewById(R.id.img_Image));
        this.setButton = ((ImageView) this.findViewById(R.id.img_set));
        // These sizes are raw pixels, not dp, so the on-screen size changes with screen density.
        this.layoutParams = new RelativeLayout.LayoutParams(400, 400);
        this.root.setLayoutParams(layoutParams);
        clipArtImage = (ImageView) this.findViewById(R.id.imgClipart_fm);
        clipArtImage.setTag(0);
        this.setOnTouchListener(new ClipArtTouchListener(this));
        this.scaleButton.setOnTouchListener(new ScaleHandleTouchListener(this));
        this.rotateButton.setOnTouchListener(new RotateHandleTouchListener(this));
        this.deleteButton.setOnClickListener(new DeleteClickListener(this));
        this.setButton.setOnClickListener(new SetClickListener(this));
    }
}
