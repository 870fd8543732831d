/*
 * Builds a tree of named float amounts, each with a colour, an optional note and a parent link set
 * by addChild, along with per-node display state: a screen rectangle for hit tests, scale and zoom
 * offsets, a moving flag and a distance. The child list is created lazily on the first add or
 * getChildren call. Equality and hashing use a node's name together with its parent's name, so two
 * nodes match when they share a name under parents of the same name.
 */
package uk.gov.ralvavo.ptcalc.domain;

import android.graphics.RectF;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Spend implements Serializable
{
    private static final long serialVersionUID = -5474868080821834926L; // NOPMD
    private String name;
    private float amount;
    private List<Spend> children;
    private int colour;
    /**
     * Transient, so it is null after deserialization and contains throws until setRect is called
     * again.
     */
    private transient RectF rect;
    /**
     * Serialized with the node, so writing one node also writes its parent and, through the
     * children lists, the rest of the connected tree.
     */
    private Spend parent;

    /**
     * Starts at 1 with zero zoom offsets; only the setters change these.
     */
    private float scale = 1;
    private float zoomX = 0;
    private float zoomY = 0;

    private boolean moving;
    private double distance;

    private String note;

    public Spend()
    {
        super();
    }

    public Spend(final String name, final float amount, final int colour)
    {
        this.name = name;
        this.amount = amount;
        this.colour = colour;
    }

    /**
     * Appends even if the child is already in the list, and reassigns its parent without removing
     * it from any earlier parent's list.
     */
    public void addChild(final Spend child)
    {
        if (children == null)
        {
            children = new ArrayList<>();
        }
        
        child.setParent(this);
        children.add(child);
    }

    /**
     * The new child takes this node's colour; the three-argument overload sets its own instead.
     */
    public Spend addChild(final String name, final float amount)
    {
        if (children == null)
        {
            children = new ArrayList<>();
        }

        final Spend child = new Spend(name, amount, colour);
        child.setParent(this);
        children.add(child);
        
        return child;
    }
    
    public Spend addChild(final String name, final float amount, final int colour)
    {
        if (children == null)
        {
            children = new ArrayList<>();
        }

        final Spend child = new Spend(name, amount, colour);
        child.setParent(this);
        children.add(child);
        
        return child;
    }

    @Override
    public boolean equals(final Object other)
    {
        // Returns false whenever either node has no parent, so two root nodes never compare equal;
        // the other node's name must be non-null.
        if (other instanceof Spend)
        {
            final Spend that = (Spend) other;
            // Expects us to have a unique name in the same level of the hierarchy!
            return that.getName().equals(this.name) && (that.getParent() != null) && (this.parent != null) && that.getParent().getName().equals(this.parent.getName());
        }

        return false;
    }
    
    @Override
    public int hashCode()
    {
        // Matches equals: for name "Food" under parent "Home" the result is 31 * "Food".hashCode()
        // + "Home".hashCode(), while a root's hash is just its name's hash.
        int result = (name == null) ? 0 : name.hashCode();
        if ((parent != null) && (parent.getName() != null))
        {
            result = 31 * result + parent.getName().hashCode();
        }
        return result;
    }

    public boolean hasChildren()
    {
        return (children != null) && (children.size() > 0);
    }
    
    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public float getAmount()
    {
        return amount;
    }

    public void setAmount(final float amount)
    {
        this.amount = amount;
    }

    /**
     * Creates and keeps an empty list for a leaf, so after this call the node holds a list even
     * though hasChildren still returns false.
     */
    public List<Spend> getChildren()
    {
        if (children == null)
        {
            children = new ArrayList<>();
        }
        return children;
    }

    /**
     * Sets no parent links on the given nodes, unlike addChild.
     */
    public void setChildren(final List<Spend> children)
    {
        this.children = children;
    }

    public int getColour()
    {
        return colour;
    }

    public void setColour(final int colour)
    {
        this.colour = colour;
    }

    public boolean contains(final float x, final float y)
    {
        return rect.contains(x, y);
    }
    
    public RectF getRect()
    {
        return rect;
    }

    public void setRect(final RectF rect)
    {
        this.rect = rect;
    }

    public Spend getParent()
    {
        return parent;
    }

    public void setParent(final Spend parent)
    {
        this.parent = parent;
    }

    public float getScale()
    {
        return scale;
    }

    public void setScale(final float scale)
    {
        this.scale = scale;
    }

    public float getZoomY()
    {
        return zoomY;
    }

    public void setZoomY(final float zoomY)
    {
        this.zoomY = zoomY;
    }

    public float getZoomX()
    {
        return zoomX;
    }

    public void setZoomX(final float zoomX)
    {
        this.zoomX = zoomX;
    }

    public boolean isMoving()
    {
        return moving;
    }

    public void setMoving(final boolean moving)
    {
        this.moving = moving;
    }

    public double getDistance()
    {
        return distance;
    }

    public void setDistance(final double distance)
    {
        this.distance = distance;
    }
    
    public String getNote()
    {
        return note;
    }

    public void setNote(final String note)
    {
        this.note = note;
    }
}
