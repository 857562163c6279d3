/*
 * Abstract Epoxy model base for the loader row: it inflates item_generic_loader with a holder that
 * adds nothing to MerakiEpoxyHolder.
 */
package app.ui.generic;

import app.chat.epoxy.BaseEpoxyModel;

import org.prilerex.R;
import org.talvalor.chat.core.epoxy.MerakiEpoxyHolder;

public abstract class GenericLoaderItemBase extends BaseEpoxyModel<GenericLoaderItemBase.GenericLoaderHolder> {
    @Override
    public int getDefaultLayout() {
        return R.layout.item_generic_loader;
    }

    public static final class GenericLoaderHolder extends MerakiEpoxyHolder {


    }
}
