package uk.gov.ralvavo.ptcalc.utils;

/**
 * Polygon as parallel x and y vertex arrays, used for point hit-testing.
 */
public class Polygon
{
	/** Polygon x axis vertices */
	private float polyX[];
	/** Polygon y axis vertices */
	private float polyY[];
	/** Polygon sides. */
	private int polySides;

	/**
	 * Constructor.
	 * @param px polygon x axis vertices
	 * @param py polygon y axis vertices
	 * @param ps polygon side numbers
	 */
	public Polygon(final float px[], final float py[], final int ps)
	{
		this.polyX = px;
		this.polyY = py;
		this.polySides = ps;
	}

	/**
	 * Check whether the point identified by x and y is contained in the polygon,
	 * using the even-odd ray crossing rule.
	 * @param x x axis value
	 * @param y y axis value
	 * @return true if point is in polygon, false if not
	 */
	public boolean contains(final float x, final float y)
	{
	   boolean c = false;
	   // j trails i, so each pass tests the edge from vertex j to vertex i, starting with the
	   // closing edge from the last vertex to the first.
	   int j = polySides - 1;
	   for (int i = 0; i < polySides; i++)
	   {
	       // The edge must straddle y; the division then cannot be by zero. Each crossing to the
	       // right of x flips c.
	       if( (polyY[i] > y) != (polyY[j] > y) &&
	       (x < (polyX[j] - polyX[i]) * (y - polyY[i])
	       / (polyY[j] - polyY[i]) + polyX[i]))
	       {
	           if(c == false)
	           {
	        	   c = true;
	           }
	           else
	           {
	        	   c = false;
	           }
	       }

	      j = i;
	    }

	  return c;

	 }

	/**
	 * @return the polyY
	 */
	public float[] getPolyY()
	{
		return polyY;
	}

	/**
	 * @return the polyX
	 */
	public float[] getPolyX()
	{
		return polyX;
	}
}
