/*
 * Blocking contract for storing and listing pathways, served by PathwayDaoImpl.
 */
package app.data;

import java.util.List;

import org.talvalor.learn.courses.db.models.Pathway;

public interface PathwayDao {
    void savePathways(List<Pathway> list);

    List<Pathway> getPathways();
}
