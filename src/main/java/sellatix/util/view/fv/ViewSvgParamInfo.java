package sellatix.util.view.fv;

import java.awt.geom.Rectangle2D;

/**
 * The defaults UNK and -1 mark fields the decoder did not set, because the type or its trailing
 * tokens were missing.
 */
public class ViewSvgParamInfo implements IViewSvgParamInfo,IViewSvg{
	
    ViewSvgDecoderHelper.SvgTypeEnum svgTypEnum=ViewSvgDecoderHelper.SvgTypeEnum.UNK;	
    ViewSvgDecoderHelper.SvgTypePortEnum svgPortTypEnum=ViewSvgDecoderHelper.SvgTypePortEnum.UNK;
    ViewSvgDecoderHelper.SvgTypeDirEnum svgDirEnum=ViewSvgDecoderHelper.SvgTypeDirEnum.UNK;
	int svgNumberId=-1;
	
	public void setPos(Rectangle2D rect){
		 // Stores the rectangle's center, not its top-left corner.
		 setCenter(rect.getCenterX(), rect.getCenterY());
		 // Height comes first to match setDimension. This is the reverse of Rectangle2D's
		 // width-first order, so swapping the arguments would transpose the size.
		 setDimension(rect.getHeight(), rect.getWidth());
	}
	
    /** The object center */
    private double[] objCenter = {0,0};

    /** The object dimensions */
    private double[] objDim = {0,0};

 
    /**
     * Returns the object position coordinate X
     * 
     * @return The position X of the object
     */
    public double getCenterX() {
        return objCenter[ 0 ];
    }

    /**
     * Returns the object position coordinate Y
     * 
     * @return The position Y of the object
     */
    public double getCenterY() {
        return objCenter[ 1 ];
    }

    /**
     * Returns the object height
     * 
     * @return The object height
     */
    public double getHeight() {
        return objDim[ 0 ];
    }

    /**
     * Returns the object width
     * 
     * @return The object width
     */
    public double getWidth() {
        return objDim[ 1 ];
    }

    /**
     * Set the object center
     * 
     * @param centerX The object centerX
     * @param centerY The object centerY
     */
    public void setCenter(double centerX, double centerY) {
        objCenter[ 0 ] = centerX;
        objCenter[ 1 ] = centerY;
    }

    /**
     * Set the object dimensions
     * 
     * @param height The object height
     * @param width The object width
     */
    public void setDimension(double height, double width) {
        objDim[ 0 ] = height;
        objDim[ 1 ] = width;
    }


	public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
		return svgDirEnum;
	}
	public void setSvgDir(ViewSvgDecoderHelper.SvgTypeDirEnum svgDirEnum) {
		this.svgDirEnum = svgDirEnum;
	}
		
	public ViewSvgDecoderHelper.SvgTypePortEnum getSvgPortTyp() {
		return svgPortTypEnum;
	}
	public void setSvgPortTyp(ViewSvgDecoderHelper.SvgTypePortEnum svgPortTypEnum) {
		this.svgPortTypEnum = svgPortTypEnum;
	}
	
	public ViewSvgDecoderHelper.SvgTypeEnum getSvgTyp() {
		return svgTypEnum;
	}

	public void setSvgTyp(ViewSvgDecoderHelper.SvgTypeEnum svgTypEnum) {
		this.svgTypEnum = svgTypEnum;
	}
	public int getSvgNumId() {
		return svgNumberId;
	}

	public void setSvgNumId(int svgNumberId) {
		this.svgNumberId = svgNumberId;
	}
	 	
}
