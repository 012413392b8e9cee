// Stand-in for CentraSite's registry service object.
package com.centrasite.jaxr.infomodel;

public interface CentraSiteService {
    Object getSlot(String name);
}
