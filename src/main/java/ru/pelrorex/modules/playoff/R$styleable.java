package ru.pelrorex.modules.playoff;

/**
 * Generated attribute ids for ConnectorView.
 */
public final class R$styleable {
    public static final int[] ConnectorView;
    /**
     * ConnectorView_incoming is an index into the ConnectorView array, not an attribute id. It has
     * to stay in step with the array order.
     */
    public static final int ConnectorView_incoming = 0;
    
    static {
        ConnectorView = new int[] { 2130969100 };
    }
    
    private R$styleable() {
        super();
    }
}
