// Stand-in for CentraSite's registry slot.
package com.centrasite.jaxr.infomodel;

import java.util.Collection;

public interface CentraSiteSlot {
    Collection<?> getTypedValues();
}
