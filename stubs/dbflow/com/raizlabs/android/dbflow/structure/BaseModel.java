/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Base of the stored models: each method hands the model to its table's adapter. It holds no
 * fields, so it adds nothing when a model is written to or read from JSON.
 */
public class BaseModel {

    /**
     * Updates the model's row when it exists, inserts it otherwise.
     */
    public boolean save() {
        return adapter().save(this);
    }

    /**
     * As save(), on the given database, e.g. inside a transaction.
     */
    public boolean save(DatabaseWrapper databaseWrapper) {
        return adapter().save(this, databaseWrapper);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
